// Stands in for a Compose foundation layout internal: RowScope's weight (inert; nothing is laid out).
package I0;

public final class C_2 {
    private C_2() {
    }

    public static k1.l_2 a(k1.l_2 modifier, float weight) {
        return modifier;
    }
}
