// Stand-in for CameraX's ImageCapture callbacks (renamed): the file and options a picture is saved
// with, and what it is told.
package photo;

import cameracore.ProcessingError;

public class CaptureCallbackHolder {
    public final Object file;
    public final Object options;

    public CaptureCallbackHolder(Object file, Object options) {
        this.file = file;
        this.options = options;
    }

    public void onPostview(Object bitmap) {
    }

    public void onCaptured(Object image) {
    }

    public void onError(ProcessingError error) {
    }
}
