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

    /** Updater.set of the node's modifier (inert: no node tree is built). */
    public static void setModifier(Composer composer, Object updated, ui.Modifier2 modifier) {
    }

    public static void applyModifier(Composer composer, Object updated, ui.Modifier2 modifier) {
        setModifier(composer, updated, modifier);
    }

    // mutableStateOf: a mutable state holding value.
    public static ComposeScreenState stateOf(Object value) {
        return new ComposeScreenState(value);
    }
}
