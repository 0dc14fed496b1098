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
}
