// Stands in for an androidx.collection internal that the compiled code reads once and drops (a); the
// tree gives no value for it, so 0.
package w0;

public final class i {
    public static final int a = 0;

    private i() {
    }
}
