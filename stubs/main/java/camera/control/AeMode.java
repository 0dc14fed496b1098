// Stands in for CameraX camera-pipe's AeMode value class (not served): the camera2 constant (value).
package camera.control;

public final class AeMode {
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }
}
