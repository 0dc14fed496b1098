// Stand-in for CameraX's image output options and defaults (renamed).
package cameraconfig;

public final class PreviewDefaults {
    public static final String KEY_SELECTION = "camerax.core.imageOutput.resolutionSelector";
    public static final String KEY_FLAGS = "camerax.core.imageOutput.targetRotation";

    private PreviewDefaults() {
    }

    /** Checks the config; an image camera needs no defaults. */
    public static void applyDefaults(CameraInteropConfig config) {
        if (config.options.get(KEY_SELECTION) == null) {
            throw new IllegalArgumentException("Resolution selector is missing");
        }
    }
}
