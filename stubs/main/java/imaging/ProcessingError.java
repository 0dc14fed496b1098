// Stands in for CameraX's ImageCaptureException under another renamed name (not served): its error code.
package imaging;

public class ProcessingError extends Exception {
    public final int code;

    public ProcessingError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
