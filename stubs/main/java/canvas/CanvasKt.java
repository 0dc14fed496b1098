// Stands in for Compose's Canvas composable: nothing is drawn, so the draw block is not called.
package canvas;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void canvas(ui.Modifier2 modifier, functions.UnaryFunction onDraw, runtime.Composer composer,
            int changed) {
    }
}
