// Stand-in for the Flutter engine (FlutterEngine): no Dart VM runs here. It holds the message
// bus that plugins register their channels on and that the Dart side's stand-in sends over.
package engine;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public class CaptureStep {
    private final Context context;
    private final DartMessenger messenger = new DartMessenger();

    public CaptureStep(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The messenger that the Dart side and the plugins share (the engine's DartExecutor). */
    public BinaryMessenger getDartExecutor() {
        return messenger;
    }
}
