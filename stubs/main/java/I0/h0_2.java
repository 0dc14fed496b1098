// Stands in for a Compose foundation internal: SizeKt's size modifiers (inert; nothing is laid out).
package I0;

public final class h0_2 {
    /** The fill modifier element that weighted children take. */
    public static final H_2 b = new H_2();

    private h0_2() {
    }

    /** fillMaxWidth(fraction). */
    public static k1.l_2 c(k1.l_2 modifier, float fraction) {
        return modifier;
    }

    /** height(height) under another renamed name. */
    public static k1.l_2 d(k1.l_2 modifier, float height) {
        return modifier;
    }

    /** height(height). */
    public static k1.l_2 e(k1.l_2 modifier, float height) {
        return modifier;
    }

    /** size(size) under its other name: inert. */
    public static k1.l_2 f(k1.l_2 modifier, float size) {
        return modifier;
    }

    /** requiredSize(size): inert. */
    public static k1.l_2 h(k1.l_2 modifier, float size) {
        return modifier;
    }

    /** size(size): inert. */
    public static k1.l_2 i(k1.l_2 modifier, float size) {
        return modifier;
    }

    /** size(width, height). */
    public static k1.l_2 j(k1.l_2 modifier, float width, float height) {
        return modifier;
    }

    /** width(width): inert. */
    public static k1.l_2 k(k1.l_2 modifier, float width) {
        return modifier;
    }

    /** A fill modifier (fraction): the receiver's chain is kept, as nothing is laid out. */
    public static k1.l_2 b(ui.Modifier2 modifier, float fraction) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : b;
    }
}
