package camerax.support;

/**
 * Utility functions for UTF-8 encoded bytes.
 */
public abstract class Utf8Utils {
    /** Returns true if the given byte is not a UTF-8 continuation byte; else false. */
    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed, so 0x80..0xBF map to -128..-65 and fail. 0x41 (65) and 0xC3 (-61)
        // pass.
        return b > -65;
    }
}
