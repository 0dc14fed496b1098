/*
 * Draw callback built from a color, an outer scale and a TouchPointLocation layout; calling a with
 * a drawing scope paints three circles on it and returns Unit.
 */
package app.carousel;

import kotlin.Unit;

public final class PassportCoverAnimation implements W9.c_2 {

    public final long color;

    public final float scale;

    public final TouchPointLocation layout;

    public PassportCoverAnimation(long color, float scale, TouchPointLocation layout) {
        this.color = color;
        this.scale = scale;
        this.layout = layout;
    }

    // Draws three concentric circles whose radii scale with the drawing width.
    @Override
    public final Object a(Object obj) {
        t1.d_2 drawBehind = (t1.d_2) obj;
        long color = this.color;
        long halfAlphaColor = r1.r_2.b(0.5F, color);
        // The width is the float in the upper 32 bits of c()'s value and is read again before each
        // circle. Each radius is size value / layout.size * width / 2: scale 40, layout.size 200
        // and width 1000 give an outer radius of 100.
        float width = Float.intBitsToFloat((int) (drawBehind.c() >> 32));
        TouchPointLocation layout = this.layout;
        float size = layout.size;
        float outerDiameter = this.scale / size * width;
        float divisor = 2;
        t1.d_2.v(drawBehind, halfAlphaColor, outerDiameter / divisor, 0L, 124);
        // The outer and middle circles use colors derived from color through r1.r_2.b with 0.5 and
        // 0.65; the inner circle uses color as is.
        long middleColor = r1.r_2.b(0.65F, color);
        float middleWidth = Float.intBitsToFloat((int) (drawBehind.c() >> 32));
        t1.d_2.v(drawBehind, middleColor, layout.middleCircleSize / size * middleWidth / divisor, 0L, 124);
        float innerWidth = Float.intBitsToFloat((int) (drawBehind.c() >> 32));
        t1.d_2.v(drawBehind, color, layout.innerCircleSize / size * innerWidth / divisor, 0L, 124);
        return Unit.INSTANCE;
    }
}
