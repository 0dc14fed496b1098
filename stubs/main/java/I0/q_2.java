// Stands in for a Compose foundation internal: BoxKt's Box(modifier) without content (inert; nothing
// is laid out).
package I0;

public final class q_2 {
    private q_2() {
    }

    public static void a(k1.l_2 modifier, U0.k_2 composer, int changed) {
    }

    /** The Box's measure policy for a content alignment (inert: nothing is measured). */
    public static I1.E_2 d(k1.d_2 alignment, boolean propagateMinConstraints) {
        return new I1.E_2() {
        };
    }
}
