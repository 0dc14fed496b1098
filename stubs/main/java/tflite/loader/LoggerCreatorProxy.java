// Stands in for play-services TFLite's dynamite logger-creator binder proxy (renamed; not served).
package tflite.loader;

import android.os.IBinder;

public final class LoggerCreatorProxy extends LoaderProxy implements LoggerCreator {
    public LoggerCreatorProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
