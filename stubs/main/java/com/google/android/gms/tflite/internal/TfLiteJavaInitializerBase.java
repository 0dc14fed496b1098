// Stand-in for play-services TFLite's Java initializer (not served): the native TFLite runtime
// is not here, so initializing it fails as a missing native method does.
package com.google.android.gms.tflite.internal;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class TfLiteJavaInitializerBase {
    protected final Context context;
    protected final ExecutorService executorService;

    public TfLiteJavaInitializerBase(Context context, ExecutorService executorService) {
        this.context = context;
        this.executorService = executorService;
    }

    public void initializeNative(long handle) {
        throw new UnsatisfiedLinkError("No native TFLite runtime");
    }
}
