// Stands in for a Compose foundation layout internal: offset { } (g) and fillMaxHeight(fraction) (d); inert,
// nothing is laid out.
package I0;

public final class j {
    private j() {
    }

    /** offset(x, y) with its defaults: inert, the receiver's chain is kept. */
    public static k1.l_2 h(ui.Modifier2 modifier, float x, float y, int defaults) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : new ui.Modifier() {
        };
    }

    /** Modifier.padding(all): inert. */
    public static k1.l_2 k(float all) {
        return new k1.l_2() {
        };
    }

    public static k1.l_2 g(k1.l_2 modifier, W9.c_2 offset) {
        return modifier;
    }

    public static k1.l_2 d(k1.l_2 modifier, float fraction) {
        return modifier;
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) with its defaults mask: the content runs, in a scope with no constraints. */
    public static void a(k1.l_2 modifier, k1.d_2 contentAlignment, e1.d_2 content, U0.k_2 composer, int changed, int defaults) {
        content.d(new layout.ContentLayout() {
        }, composer, 0);
    }

    /** Spacer(modifier): nothing is laid out. */
    public static void c(U0.k_2 composer, k1.l_2 modifier) {
    }

    /** padding(horizontal, vertical). */
    public static k1.l_2 l(k1.l_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static k1.l_2 m(k1.l_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding(top, end, bottom) with its defaults mask (start always defaults in the calls). */
    public static k1.l_2 n(k1.l_2 modifier, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
