// Stands in for a Compose UI internal: materializeModifier (b): composed modifiers are not expanded
// here, so the modifier is handed back.
package P5;

public final class Z_2 {
    private Z_2() {
    }

    public static k1.l_2 b(U0.k_2 composer, k1.l_2 modifier) {
        return modifier;
    }
}
