// Stand-in for camera-pipe's camera token (renamed CameraX internal, not served): no member is
// called.
package G;

public final class f_2 {
}
