// Stand-in for CameraX's ImageAnalysisConfig (renamed): the analysis use case's options.
package cameraconfig;

public final class CameraInteropConfig {
    public static final String KEY_TARGET = "camerax.core.imageAnalysis.backpressureStrategy";
    public static final String KEY_MODE = "camerax.core.imageAnalysis.outputImageFormat";

    public final OptionsBundle options;

    public CameraInteropConfig(OptionsBundle options) {
        this.options = options;
    }
}
