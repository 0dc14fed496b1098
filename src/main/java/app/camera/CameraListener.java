/*
 * Callback interface that extends CameraCallback with six camera events, each receiving the
 * CameraInfo of the camera involved.
 */
package app.camera;

public
 interface CameraListener
        extends CameraCallback {
    void onOpen(CameraInfo cameraId);

    void onClose(CameraInfo cameraId);

    void onConfigure(CameraInfo cameraId);

    void onCapture(CameraInfo cameraId);

    void onError(CameraInfo cameraId);

    void onResult(CameraInfo cameraId);
}
