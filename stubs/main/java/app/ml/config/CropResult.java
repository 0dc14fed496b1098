// Stands in for play-services TFLite's InterpreterApi.Options under a renamed name (not served):
// the runtime mode the interpreter is made with.
package app.ml.config;

public final class CropResult {
    public int mode;

    public CropResult(int numThreads, boolean useNnapi) {
    }
}
