// Stands in for a Compose material internal: the motion tokens holding an easing (b).
package T0;

public final class j {
    public static final B0.d_2 b = new B0.d_2() {
    };

    private j() {
    }
}
