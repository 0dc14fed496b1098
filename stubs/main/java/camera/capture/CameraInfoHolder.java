// Stand-in for a camera-pipe camera info holder (renamed CameraX internal, not served): called
// members only.
package camera.capture;

public final class CameraInfoHolder {
    public cameracore.CameraConfig config;
}
