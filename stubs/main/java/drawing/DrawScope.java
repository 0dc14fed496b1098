// Stands in for Compose's DrawScope under a renamed name (t1.d_2 is the stand-in; inert, nothing is drawn): the packed offset
// and size of the area drawn and the draw calls.
package drawing;

public interface DrawScope extends t1.d_2 {
    long offsetBits();

    long sizeBits();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style);

    void drawWithBrush(graphics.PathBuilder path, long color, Object style);

    // drawPath with a brush and its defaults (drawPath$default): inert, nothing is drawn.
    static void drawDefault(DrawScope scope, graphics.PathBuilder path, graphics.PaintSource brush, float alpha, Object style, int mask) {
    }
}
