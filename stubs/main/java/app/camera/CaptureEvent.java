// Stand-in for camera-pipe's capture event (renamed CameraX internal, not served): no member is
// called.
package app.camera;

public final class CaptureEvent {
}
