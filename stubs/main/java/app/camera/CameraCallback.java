// Stand-in for camera-pipe's camera callback base (renamed CameraX internal, not served): no member
// is called.
package app.camera;

public interface CameraCallback {
}
