// Stand-in for camera-pipe's camera id (renamed CameraX internal, not served): no member is called.
package app.camera;

public final class CameraInfo {
}
