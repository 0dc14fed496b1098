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

    /** size(width, height): the receiver's chain is kept. */
    public static ui.Modifier size(ui.Modifier2 modifier, float width, float height) {
        return modifier instanceof ui.Modifier ? (ui.Modifier) modifier : k1.i.a;
    }
}
