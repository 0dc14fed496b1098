// Stands in for a Compose material internal: the Surface composable. Nothing is drawn; the content
// runs directly in the caller's composer.
package Q0;

public final class i0_2 {
    private i0_2() {
    }

    /** Surface(modifier, shape, color, contentColor, border, content) with its defaults mask. */
    public static void a(k1.l_2 modifier, L0.e_2 shape, long color, long contentColor, E0.H_2 border,
            e1.d_2 content, U0.k_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
