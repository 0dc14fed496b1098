package setup;

import app.localauth.LocalAuthPlugin;
import camerax.support.CameraXPlugin;

import engine.CaptureStep;

/**
 * The app's plugin registrant: registers on the engine each Flutter plugin that this code holds.
 * The plugins come into the build with their issues: local authentication and the camera.
 */
public final class EngineConfigurator {
    private EngineConfigurator() {
    }

    public static void configure(CaptureStep flutterEngine) {
        flutterEngine.getPlugins().add(new LocalAuthPlugin());
        flutterEngine.getPlugins().add(new CameraXPlugin());
    }
}
