// Stands in for CameraX's renamed ScreenFlashWrapper (not on Maven Central): called members only.
package W;

public class h_2 {
    public final Object b = new Object();
    public Object d;

    /** Completes the pending screen flash. */
    public void c() {
    }
}
