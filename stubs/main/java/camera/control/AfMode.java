// Stands in for CameraX camera-pipe's AfMode value class (not served): the camera2 constant (value).
package camera.control;

public final class AfMode {
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }
}
