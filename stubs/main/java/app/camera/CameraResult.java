// Stand-in for camera-pipe's camera open result (renamed CameraX internal, not served): no member
// is called.
package app.camera;

public interface CameraResult {
}
