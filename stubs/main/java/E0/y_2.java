// Stands in for a Compose foundation internal: background (e), border (f, l: its corner shrink) and Image of an
// ImageVector (c) or of a painter (b). Inert: nothing is drawn, so the modifiers keep the receiver.
package E0;

public final class y_2 {
    private y_2() {
    }

    public static k1.l_2 e(k1.l_2 modifier, long color, r1.H_2 shape) {
        return modifier;
    }

    public static k1.l_2 f(k1.l_2 modifier, float width, long color, r1.H_2 shape) {
        return modifier;
    }

    /** Canvas(modifier, onDraw): nothing is drawn, so onDraw never runs. */
    public static void a(k1.l_2 modifier, W9.c_2 onDraw, U0.k_2 composer, int changed) {
    }

    /** Image of a painter (b): nothing is drawn. */
    public static void b(Object painter, k1.l_2 modifier, Object alignment, Object contentScale, float alpha, U0.k_2 composer,
            int changed, int defaults) {
    }

    /** The border's CornerRadius.shrink(value): each radius less value, not below 0 (packed floats). */
    public static long l(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static void c(x1.f_2 imageVector, k1.l_2 modifier, U0.k_2 composer, int changed, int defaults) {
    }
}
