// Stand-in for CameraX's camera-pipe internals (renamed, not served): a capture listener handing on to an Android capture callback.
package camera.pipe;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackAdapter implements camera.callback.CameraCaptureListener {
    public CameraCaptureSession.CaptureCallback delegate;
}
