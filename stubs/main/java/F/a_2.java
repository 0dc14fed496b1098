// Stands in for CameraX's renamed CaptureNode (not on Maven Central): called members only.
package F;

public class a_2 {
    public Object a;

    /** Handles an acquired image. */
    public void r(K.l0 image) {
    }

    /** Fails the pending request. */
    public void t(P.e_2 failure) {
    }
}
