// Stands in for a Compose UI draw internal: DrawModifierKt (e = drawWithCache, f = drawWithContent).
// Inert: nothing is drawn, so the draw blocks are kept by no node and never run.
package o1;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {
    }

    public static k1.l_2 e(k1.l_2 modifier, Function1 onBuildDrawCache) {
        return modifier;
    }

    public static k1.l_2 f(k1.l_2 modifier, Function1 onDraw) {
        return modifier;
    }

    /** rotate(degrees): inert, the receiver's chain is kept. */
    public static k1.l_2 h(ui.Modifier2 modifier, float degrees) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : new ui.Modifier() {
        };
    }

    /** alpha: inert, the receiver is kept. */
    public static k1.l_2 a(k1.l_2 modifier, float alpha) {
        return modifier;
    }

    /** clip(shape): inert, the receiver is kept. */
    public static k1.l_2 b(k1.l_2 modifier, r1.H_2 shape) {
        return modifier;
    }

    /** scale(scale) on the empty modifier: inert, nothing is drawn. */
    public static k1.l_2 i(float scale) {
        return new ui.Modifier() {
        };
    }
}
