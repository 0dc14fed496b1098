/*
 * Draw callback that takes a K1.H_2 receiver, calls its b() first, and then paints with brush in
 * one of three ways. When filled is set, one V call draws at center. Otherwise, when the first
 * float packed into center is below threshold, the draw is clipped to the area inset from every
 * edge. In any other case it draws with the stroke colour, size and style at a position derived
 * from threshold and center.
 */
package app.camera.overlay;

import kotlin.Unit;

public final class BorderDrawBlock implements W9.c_2 {
    public final boolean filled;
    public final r1.n_2 brush;
    public final long center;
    public final float threshold;
    public final float inset;
    public final long strokeColor;
    public final long strokeSize;
    public final t1.g_2 strokeStyle;

    public BorderDrawBlock(boolean filled, r1.N_2 solidColor, long centerOffset,
                           float threshold, float inset, long strokeColor,
                           long strokeSize, t1.g_2 strokeStyle) {
        this.filled = filled;
        this.brush = solidColor;
        this.center = centerOffset;
        this.threshold = threshold;
        this.inset = inset;
        this.strokeColor = strokeColor;
        this.strokeSize = strokeSize;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public final Object a(Object obj) {
        K1.H_2 drawModifier = (K1.H_2) obj;
        drawModifier.b();
        t1.b_2 drawScope = drawModifier.a;
        if (filled) {
            t1.d_2.V(drawModifier, brush, 0L, 0L, center, null, 246);
        } else {
            // center packs two floats into a long; the high 32 bits hold the first one, which is
            // read back with intBitsToFloat.
            float x = Float.intBitsToFloat((int) (center >> 32));
            if (x < threshold) {
                // The clip runs from (inset, inset) to the draw size minus inset on each axis,
                // with both sizes unpacked from c(). For example, a size of 100 by 50 with inset 4
                // gives 4,4 to 96,46.
                float clipRight = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - inset;
                float clipBottom = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) - inset;
                h5.b_2 drawContext = drawScope.b;
                // The size is read before the clip so that the finally block can put it back with
                // P after calling q(), even if drawing throws. The clip applies only to this one
                // draw.
                long savedSize = drawContext.C();
                drawContext.x().g();
                try {
                    ((h5.b_2) ((k5.e_2) drawContext.b).b).x().o(this.inset, this.inset, clipRight, clipBottom, 0);
                    t1.d_2.V(drawModifier, this.brush, 0L, 0L, this.center, null, 246);
                } finally {
                    drawContext.x().q();
                    drawContext.P(savedSize);
                }
            } else {
                // E0.y_2.l combines threshold and center into the position used for the stroked
                // draw.
                long adjusted = E0.y_2.l(this.threshold, this.center);
                t1.d_2.V(drawModifier, this.brush, this.strokeColor, this.strokeSize, adjusted, this.strokeStyle, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
