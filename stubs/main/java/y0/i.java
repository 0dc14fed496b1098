// Stands in for a Compose animation internal: AnimatedVisibility over a transition (b). Nothing
// animates: the content shows, at once, while visible holds for the transition's current state.
package y0;

public final class i {
    private i() {
    }

    public static void b(z0.i0_2 transition, W9.c_2 visible, k1.l_2 modifier, x_2 enter, y_2 exit, Object content, U0.k_2 composer, int changed) {
        if (Boolean.TRUE.equals(visible.a(transition.c()))) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(j.INSTANCE, composer, 0);
        }
    }
}
