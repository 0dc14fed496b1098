// Stands in for play-services TFLite's dynamite loading (renamed; not served): no module is
// installed here, so loading fails.
package tflite.options;

import android.content.Context;

public final class ModuleLoader {
    public static final long defaultFlags = 0L;
    public static final Object token = new Object();

    private ModuleLoader() {
    }

    public static dynamite.LoadedModule load(Context context, long flags) {
        throw new IllegalStateException("No loadable module com.google.android.gms.tflite_dynamite");
    }
}
