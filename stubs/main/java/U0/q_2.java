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

    /** mutableStateOf. */
    public static X_2 s(Object value) {
        return new X_2(value);
    }
}
