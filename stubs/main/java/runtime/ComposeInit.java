// Stands in for a Compose runtime internal: the changed-flags helper that a restart block applies
// to its caller's flags. The stand-in composer never skips, so the flags pass through unchanged.
package runtime;

public final class ComposeInit {
    private ComposeInit() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** mutableStateOf (U0.q_2.s). */
    public static ComposeScreenState mutableStateOf(Object value) {
        return U0.q_2.s(value);
    }

    /** setModifier under another name. */
    public static void set(Composer composer, Object updated, ui.Modifier2 modifier) {
        setModifier(composer, updated, modifier);
    }

    /**
     * CompositionLocalProvider: provides the value (a local and its value, as LocalKey.provides
     * makes) to the composer and runs the content (the value stays provided after it).
     */
    public static void provideLocal(Object[] provided, e1.d_2 content, Composer composer, int changed) {
        ((U0.G_2) composer).provide((U0.S0_2) provided[0], provided[1]);
        content.invoke(composer, (changed >> 3) & 14);
    }

    /** Updater.set of the node's modifier (inert: no node tree is built). */
    public static void setModifier(Composer composer, Object updated, ui.Modifier2 modifier) {
    }

    public static void applyModifier(Composer composer, Object updated, ui.Modifier2 modifier) {
        setModifier(composer, updated, modifier);
    }

    // mutableStateOf: a mutable state holding value.
    public static ComposeScreenState stateOf(Object value) {
        return new U0.X_2(value);
    }

    /**
     * DisposableEffect: as U0.q_2.c, the effect runs (given its DisposableEffectScope) when its key is
     * new; nothing leaves composition under the stand-in composer, so it is never disposed.
     */
    public static void disposableEffect(Object key, functions.EventMapper effect, Composer composer) {
        if (composer.changed(key)) {
            effect.invoke(new U0.z_2());
        }
    }

    /**
     * LaunchedEffect(key1, key2): the block runs when either key differs from the last pass's (no
     * coroutine scope here, as U0.q_2.d: it runs at once, with no scope and no continuation).
     */
    public static void runEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, ComposerImpl composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (changed) {
            block.invoke(null, null);
        }
    }

    /** TextRange(length), boxed: a collapsed selection at the given length (the text's end). */
    public static U1.U_2 fromLength(int length) {
        return new U1.U_2(U1.t_2.b(length, length));
    }

    /** mutableStateOf under another name. */
    public static ComposeScreenState createState(Object value) {
        return new ComposeScreenState(value);
    }

    /**
     * LaunchedEffect(key1, key2, block): a new launcher (which starts the block at once) when a key
     * changed or none is remembered yet.
     */
    public static void launchedEffect(Object key1, Object key2, functions.Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSupport.empty) {
            composer.updateRememberedValue(new EffectLauncher(((ComposerImpl) composer).effectCoroutineContext, block));
        }
    }
}
