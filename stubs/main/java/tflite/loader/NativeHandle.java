// Stands in for play-services TFLite's native runtime handle (renamed; not served).
package tflite.loader;

public final class NativeHandle {
    public final Long value;

    public NativeHandle(Object result) {
        this.value = result instanceof tflite.options.HandleWithLogger
                ? ((tflite.options.HandleWithLogger) result).handle : (Long) result;
    }
}
