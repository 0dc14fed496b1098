// Stands in for Compose's Modifier.size(Dp) under a renamed name: nothing is laid out, so the
// modifier keeps the receiver's chain (k1.l_2).
package layout;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static k1.l_2 sized(ui.Modifier2 modifier, float size) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : new k1.l_2() {
        };
    }
}
