// Stand-in for a camera-pipe surface (renamed CameraX internal, not served): no member is called.
package camera.capture;

public final class SurfaceState {
}
