// Stands in for a Compose UI graphics internal: DrawScope (drawing.DrawScope extends it), with the
// default-argument draw calls that callers make (inert; nothing is drawn).
package t1;

public interface d_2 {
    /** drawRect with a brush, with its defaults: top left, size, alpha, color filter. */
    static void X(d_2 scope, r1.n_2 brush, long topLeft, long size, float alpha, c_2 colorFilter, int defaults) {
    }

    /** drawRoundRect with a brush, with its defaults: top left, size, corner radius, style. */
    static void V(d_2 scope, r1.n_2 brush, long topLeft, long size, long cornerRadius, g_2 style, int defaults) {
    }

    /** drawPath with a brush, with its defaults: alpha, style, color filter, blend mode. */
    static void i0(d_2 scope, r1.h_2 path, r1.n_2 brush, float alpha, c_2 colorFilter, int defaults) {
    }

    /** drawImage with its defaults: top left, alpha, style, blend mode. */
    static void h(d_2 scope, r1.e_2 image, long topLeft, long srcOffset, float alpha, r1.k_2 colorFilter, int blendMode,
            int defaults) {
    }

    /** size, packed (width's float bits in the high half): nothing is drawn, so no area is given. */
    default long c() {
        return 0L;
    }

    /** drawCircle with a color and radius, with its defaults: centre, alpha, style, color filter, blend mode. */
    static void v(d_2 scope, long color, float radius, long center, int defaults) {
    }

    /** drawPath with a color and a style. */
    default void Z(r1.h_2 path, long color, androidx.compose.ui.graphics.drawscope.DrawStyle style) {
    }
}
