// Stands in for a Compose foundation internal: the holder of an overlay CompositionLocal (localKey).
package app.camera.overlay;

public final class OverlayLocals {
    public static final composition.ValueKey localKey = new composition.ValueKey(null);

    private OverlayLocals() {
    }
}
