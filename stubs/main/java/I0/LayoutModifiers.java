// Stands in for Compose foundation's size modifiers (size, width; inert: the chain as given).
package I0;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static k1.Modifier2 size(k1.Modifier2 modifier, float width, float height) {
        return modifier;
    }

    public static k1.Modifier2 width(k1.Modifier2 modifier, float width) {
        return modifier;
    }
}
