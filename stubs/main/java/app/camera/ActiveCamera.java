// Stand-in for camera-pipe's opened camera (renamed CameraX internal, not served): no member is
// called.
package app.camera;

public final class ActiveCamera {
}
