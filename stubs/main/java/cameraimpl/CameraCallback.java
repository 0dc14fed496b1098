// Stand-in for CameraX's CameraCaptureCallback (renamed).
package cameraimpl;

public class CameraCallback {
}
