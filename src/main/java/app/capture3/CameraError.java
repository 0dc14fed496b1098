package app.capture3;

/** Why the camera preview could not start; VizProcessor.logPreviewError logs it with a message. */
public enum CameraError {
    /** Use cases were bound before the camera provider was ready. */
    CAMERA_PROVIDER_ERROR,
    /** The CAMERA permission is not granted. */
    NO_CAMERA_PERMISSION,
    /** Waiting for the camera provider failed or was interrupted. */
    CONCURRENCY_ERROR
}
