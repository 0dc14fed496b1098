// Stands in for a play-services TFLite dynamite binder stub (renamed; not served).
package tflite.loader;

public final class LoggerStub {
    public static final int code = 0;

    private LoggerStub() {
    }
}
