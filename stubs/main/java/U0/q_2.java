// Stands in for a Compose runtime internal: the runtime's top-level functions (changed flags,
// mutableStateOf).
package U0;

public final class q_2 {
    private q_2() {
    }

    /** updateChangedFlags. */
    public static int A(int flags) {
        return runtime.ComposeInit.updateChangedFlags(flags);
    }

    /** CompositionLocal read: under the stand-in composer a local gives its default. */
    public static Object u(j0_2 scope, S0_2 local) {
        return local.defaultValue;
    }

    /** mutableStateOf. */
    public static X_2 s(Object value) {
        return new X_2(value);
    }

    /** Updater.set: no node tree is built, so nothing is set. */
    public static void z(k_2 composer, K1.e_2 setter, Object value) {
    }

    /** Updater.reconcile: no node tree is built. */
    public static void v(k_2 composer, K1.d_2 update) {
    }

    /** rememberCompositionContext: no recomposer runs here, so the context is a plain one. */
    public static E_2 w(G_2 composer) {
        return new E_2();
    }

    /**
     * DisposableEffect: nothing leaves composition under the stand-in composer, so the effect is
     * never disposed and its disposal result is not needed; it runs when its key is new.
     */
    public static void c(Object key, W9.c_2 effect, k_2 composer) {
        if (((G_2) composer).g(key)) {
            effect.a(null);
        }
    }

    /**
     * CompositionLocalProvider: the content runs with the composer; locals are read as their
     * defaults under the stand-in composer, so the value is not handed down.
     */
    public static void a(ProvidedValue value, kotlin.jvm.functions.Function2<Object, Object, Object> content, k_2 composer, int changed) {
        content.invoke(composer, changed >> 3 & 0xe);
    }

    /** derivedStateOf: the value is computed again on each read. */
    public static w_2 l(W9.a_2 calculation) {
        return calculation::b;
    }

    /**
     * LaunchedEffect: the block runs when its key differs from the last pass's (there is no
     * coroutine scope here: it runs at once, with no scope and no continuation).
     */
    public static void d(G_2 composer, W9.e_2 block, Object key) {
        if (composer.g(key)) {
            block.l(null, null);
        }
    }
}
