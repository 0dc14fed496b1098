// Stands in for CameraX camera-pipe's FlashMode value class (not served): the camera2 constant (value).
package camera.control;

public final class FlashMode {
    public final int value;

    public FlashMode(int value) {
        this.value = value;
    }
}
