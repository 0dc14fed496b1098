// Stands in for camera-pipe's renamed CameraProperties (CameraX is not served): the camera's
// characteristics.
package camera.capture;

public final class CameraProperties {
    public final E.Z_2 characteristics;

    public CameraProperties(E.Z_2 characteristics) {
        this.characteristics = characteristics;
    }
}
