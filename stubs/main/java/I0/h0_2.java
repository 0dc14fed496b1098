// Stands in for a Compose foundation internal: SizeKt's size modifiers (inert; nothing is laid out).
package I0;

public final class h0_2 {
    private h0_2() {
    }

    /** fillMaxWidth(fraction). */
    public static k1.l_2 c(k1.l_2 modifier, float fraction) {
        return modifier;
    }

    /** size(width, height). */
    public static k1.l_2 j(k1.l_2 modifier, float width, float height) {
        return modifier;
    }
}
