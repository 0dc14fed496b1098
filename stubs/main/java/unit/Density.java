// Stands in for Compose's Density under another renamed name (f2.c_2 is the stand-in; toPx = P).
package unit;

public interface Density extends f2.c_2 {
    default float toPx(float dp) {
        return P(dp);
    }

    /**
     * A packed size (width's float bits high, height's low) from pixels to dp, as the window-size
     * breakpoints are in dp (Size.toDpSize; its callers name it toPx).
     */
    default long toPx(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / P(1.0F);
        float height = Float.intBitsToFloat((int) size) / P(1.0F);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
