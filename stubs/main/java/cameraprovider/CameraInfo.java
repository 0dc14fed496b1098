// Stand-in for CameraX's CameraInfo (renamed): the image camera has no flash unit.
package cameraprovider;

public final class CameraInfo {
    static final CameraInfo IMAGE_CAMERA = new CameraInfo();

    public boolean hasFlashUnit() {
        return false;
    }
}
