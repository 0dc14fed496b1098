// Stands in for a Compose animation internal: the easing constants (d is the one the instruction
// animations use). Inert: nothing is animated by it here.
package z0;

public final class v_2 {
    public static final B0.d_2 d = new B0.d_2() {
    };

    private v_2() {
    }
}
