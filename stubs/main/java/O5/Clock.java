// Stands in for Compose UI's IntSize.toSize under a renamed name: packed int width/height (b) to
// packed float width/height.
package O5;

public final class Clock {
    private Clock() {
    }

    public static long b(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
