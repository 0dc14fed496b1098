// Stands in for a renamed CameraX image reader owner (not on Maven Central): called members only.
package K;

public class q0_2 {
    public final Object a = new Object();
    public int c;

    /** Takes the reader's image. */
    public void f(Q.l0 reader) {
    }
}
