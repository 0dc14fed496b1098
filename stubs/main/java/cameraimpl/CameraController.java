// Stand-in for CameraX's CameraInternal (renamed): a camera and its control.
package cameraimpl;

public final class CameraController {
    private final CameraControl control = new CameraControl();

    public CameraControl getControl() {
        return control;
    }
}
