// Stands in for Compose UI geometry's Rect under another renamed name (q1.c_2 is the stand-in):
// left, top, right, bottom, and translate by a packed Offset (x's float bits in the high half).
package app.ui.geometry;

public final class ColorState {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ColorState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public ColorState translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new ColorState(left + x, top + y, right + x, bottom + y);
    }
}
