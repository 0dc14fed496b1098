// Stands in for CameraX's renamed DeferrableSurface.SurfaceClosedException (not on Maven Central).
package Q;

public class Z_2 extends Exception {
    public Z_2(String message) {
        super(message);
    }
}
