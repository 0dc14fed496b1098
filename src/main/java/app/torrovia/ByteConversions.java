/*
 * Narrows a long to a byte, rejecting any value outside 0 to 255.
 */
package app.torrovia;

public abstract class ByteConversions {
    public static byte toByteChecked(long value) {
        androidx.core.util.Preconditions.checkArgument(value == (value & 0xFF), "out of range: %s", value);
        return (byte) value;
    }
}
