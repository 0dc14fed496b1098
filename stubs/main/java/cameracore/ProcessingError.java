// Stand-in for CameraX's ImageCaptureException (renamed).
package cameracore;

public final class ProcessingError extends Exception {
    public ProcessingError(String message, Throwable cause) {
        super(message, cause);
    }
}
