// Stands in for a Compose foundation internal: the overlay CompositionLocal's default value (inert).
package app.camera.overlay;

public final class OverlayDefaults {
    public static final Object defaultValue = new OverlayDefaults();

    private OverlayDefaults() {
    }
}
