// Stand-in for camera-pipe's capture request key (renamed CameraX internal, not served): no member
// is called.
package camera.usecase;

public final class CaptureKey {
}
