// Stands in for Compose foundation's size modifiers (size, width; inert: the chain as given).
package I0;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static k1.l_2 size(k1.Modifier2 modifier, float width, float height) {
        return (k1.l_2) modifier;
    }

    public static k1.l_2 width(k1.Modifier2 modifier, float width) {
        return (k1.l_2) modifier;
    }

    /** aspectRatio(ratio). */
    public static k1.l_2 aspectRatio(ui.Modifier2 modifier, float ratio) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : k1.i.a;
    }
}
