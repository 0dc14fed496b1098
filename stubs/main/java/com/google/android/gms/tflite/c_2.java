// Stands in for play-services TFLite's (renamed) interpreter factory (not served here): the system
// library is never available, so making an interpreter always fails as it does without it.
package com.google.android.gms.tflite;

import java.nio.ByteBuffer;

import app.ml.config.CropResult;

public final class c_2 {
    private c_2() {
    }

    public static Object a(ByteBuffer model, CropResult options) {
        throw new IllegalStateException("TFLite is not available");
    }
}
