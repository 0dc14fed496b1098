// Stands in for CameraX camera2's renamed capture callback proxy (not on Maven Central): the wrapped callback.
package v;

import android.hardware.camera2.CameraCaptureSession;

public class p_2 {
    public CameraCaptureSession.CaptureCallback a;
}
