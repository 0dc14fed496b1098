// Stands in for Compose UI draw internals under a renamed name: drawBehind (applyLayer) and rotate.
// Inert: nothing is drawn, so the draw block is kept by no node and never runs; the receiver is kept.
package graphics;

public final class ReadTracker {
    private ReadTracker() {
    }

    public static ui.Modifier applyLayer(ui.Modifier modifier, runtime.CaptureStep onDraw) {
        return modifier;
    }

    public static ui.Modifier rotate(ui.Modifier2 modifier, float degrees) {
        return modifier instanceof ui.Modifier ? (ui.Modifier) modifier : k1.i.a;
    }
}
