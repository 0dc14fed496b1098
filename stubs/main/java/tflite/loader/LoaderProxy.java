// Stands in for play-services TFLite's dynamite loader binder proxy (renamed; not served).
package tflite.loader;

import android.os.IBinder;

public class LoaderProxy extends ipc.BaseProxy implements Loader {
    public LoaderProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
