// Stands in for a Compose material internal: the Button composable. Nothing is drawn and no touch
// reaches it; the content runs directly in the caller's composer, in a row scope.
package Q0;

public final class O_2 {
    private static final layout.RowContentScope ROW = new layout.RowContentScope() {
    };

    private O_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void a(W9.a_2 onClick, k1.l_2 modifier, boolean enabled, r1.L_2 shape, ButtonColors colors, Object elevation,
            E0.H_2 border, I0.V_2 contentPadding, G0.i interactionSource, e1.d_2 content, U0.k_2 composer, int changed, int defaults) {
        content.invoke(ROW, composer, 0);
    }
}
