// Stands in for Compose's Surface composable under another renamed name (Q0.i0_2 is the stand-in).
package app.animation2;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void Surface(ui.Modifier2 modifier, shapes.Modifier2 shape, long color, long contentColor,
            E0.H_2 border, e1.d_2 content, runtime.Composer composer, int changed, int defaults) {
        Q0.i0_2.a((k1.l_2) modifier, shape, color, contentColor, border, content, composer, changed, defaults);
    }
}
