package setup;

import app.localauth.LocalAuthPlugin;

import engine.CaptureStep;

/**
 * The app's plugin registrant: registers on the engine each Flutter plugin that this code holds.
 * The plugins come into the build with their issues: local authentication so far.
 */
public final class EngineConfigurator {
    private EngineConfigurator() {
    }

    public static void configure(CaptureStep flutterEngine) {
        flutterEngine.getPlugins().add(new LocalAuthPlugin());
    }
}
