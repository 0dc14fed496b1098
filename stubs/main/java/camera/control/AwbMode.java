// Stands in for CameraX camera-pipe's AwbMode value class (not served): the camera2 constant (value).
package camera.control;

public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }
}
