// Stand-in for the Flutter engine (FlutterEngine): no Dart VM runs here. It holds the message
// bus that plugins register their channels on and that the Dart side's stand-in sends over, and
// the registry of the plugins added to it.
package engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;

public class CaptureStep {
    private final Context context;
    private final DartMessenger messenger = new DartMessenger();
    private final PluginRegistry plugins;

    public CaptureStep(Context context) {
        this.context = context;
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context, messenger));
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The messenger that the Dart side and the plugins share (the engine's DartExecutor). */
    public BinaryMessenger getDartExecutor() {
        return messenger;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
