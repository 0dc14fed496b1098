// Stands in for Compose UI's GraphicsLayerModifierKt (graphicsLayer { }) under a renamed name: nothing is drawn, so the
// block never runs and the receiver is kept.
package graphics;

public final class GraphicsLayerKt {
    private GraphicsLayerKt() {
    }

    public static ui.Modifier graphicsLayer(ui.Modifier modifier, functions.EventMapper block) {
        return modifier;
    }
}
