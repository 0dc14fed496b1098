// Stands in for a Compose foundation internal: SizeKt's size modifiers (inert; nothing is laid out).
package layout;

import ui.Modifier;
import ui.Modifier2;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier size(Modifier2 modifier, float width, float height) {
        return (Modifier) modifier;
    }

    public static Modifier size(Modifier2 modifier, float size) {
        return (Modifier) modifier;
    }

    public static Modifier fillMaxSize(Modifier2 modifier, float fraction) {
        return (Modifier) modifier;
    }
}
