// Stands in for a Compose foundation internal: BackgroundKt's Modifier.background(color, shape) under
// a renamed name (inert: nothing is drawn, so the receiver's chain is kept).
package app.camera.overlay;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static k1.Modifier2 withBackground(k1.Modifier2 modifier, long color, r1.H_2 shape) {
        return modifier;
    }
}
