// Stands in for a Compose foundation internal: SizeKt's size modifiers (inert; nothing is laid out).
package layout;

import ui.Modifier2;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier2 size(Modifier2 modifier, float width, float height) {
        return modifier;
    }

    public static Modifier2 fillMaxSize(Modifier2 modifier, float fraction) {
        return modifier;
    }
}
