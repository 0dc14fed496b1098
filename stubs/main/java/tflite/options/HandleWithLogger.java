// Stands in for play-services TFLite's native handle with its logger (renamed; not served).
package tflite.options;

public final class HandleWithLogger {
    public final long handle;
    public final Object logger;

    public HandleWithLogger(long handle, Object logger) {
        this.handle = handle;
        this.logger = logger;
    }
}
