// Stands in for a Compose material internal: IconKt (b = Icon(imageVector, modifier, tint)); inert,
// nothing is drawn.
package Q0;

public final class v_2 {
    private v_2() {
    }

    /** Icon of a painter (a): nothing is drawn. */
    public static void a(w1.b_2 painter, k1.l_2 modifier, long tint, U0.k_2 composer, int changed, int defaults) {
    }

    public static void b(x1.f_2 imageVector, k1.l_2 modifier, long tint, U0.k_2 composer, int changed, int defaults) {
    }
}
