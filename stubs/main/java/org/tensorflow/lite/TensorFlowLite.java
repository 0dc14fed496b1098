// Stand-in for TFLite's runtime entry (renamed init): the native TFLite runtime is not here, so
// loading it fails as a missing native library does.
package org.tensorflow.lite;

public final class TensorFlowLite {
    private TensorFlowLite() {
    }

    public static void a() {
        throw new UnsatisfiedLinkError("No native TFLite runtime");
    }
}
