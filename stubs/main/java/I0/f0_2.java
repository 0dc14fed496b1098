// Stands in for a Compose foundation layout internal: ColumnScope's weight (inert; nothing is laid out).
package I0;

public final class f0_2 {
    private f0_2() {
    }

    public static k1.l_2 a(k1.l_2 modifier, float weight) {
        return modifier;
    }
}
