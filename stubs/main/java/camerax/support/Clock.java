// Stands in for Compose UI unit's IntSize.toSize (renamed): a packed IntSize to a packed Size, each
// side's float bits in its half.
package camerax.support;

public final class Clock {
    private Clock() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
