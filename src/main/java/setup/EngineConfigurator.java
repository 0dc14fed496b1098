package setup;

import engine.CaptureStep;

/**
 * The app's plugin registrant: registers on the engine each Flutter plugin that this code holds.
 * The plugins come into the build with their issues; none is in it yet.
 */
public final class EngineConfigurator {
    private EngineConfigurator() {
    }

    public static void configure(CaptureStep flutterEngine) {
    }
}
