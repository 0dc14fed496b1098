// Stands in for a Compose UI internal: a modifier wrapper under a renamed name (inert: nothing is laid
// out or drawn, so the chain is kept as given).
package draw;

public final class ModifierChain {
    private ModifierChain() {
    }

    public static k1.Modifier2 wrap(k1.Modifier2 modifier) {
        return modifier;
    }
}
