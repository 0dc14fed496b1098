// Stands in for a Compose UI text internal that the compiled text code reads once and drops (a);
// the tree gives no value for it, so 0.
package U1;

public final class i {
    public static final int a = 0;

    private i() {
    }
}
