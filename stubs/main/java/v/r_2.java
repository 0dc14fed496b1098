// Stands in for CameraX camera-camera2-pipe's renamed session option unpacker (not served): a is its
// instance.
package v;

public final class r_2 {
    public static final r_2 a = new r_2();
}
