package setup;

import app.localauth.LocalAuthPlugin;
import app.readid.handlers.PluginContext;
import camerax.support.CameraXPlugin;

import engine.CaptureStep;

/**
 * The app's plugin registrant: registers on the engine each Flutter plugin that this code holds.
 * The plugins: local authentication, the camera and the SDK's bridge.
 */
public final class EngineConfigurator {
    private EngineConfigurator() {
    }

    public static void configure(CaptureStep flutterEngine) {
        flutterEngine.getPlugins().add(new LocalAuthPlugin());
        flutterEngine.getPlugins().add(new CameraXPlugin());
        flutterEngine.getPlugins().add(new PluginContext());
    }
}
