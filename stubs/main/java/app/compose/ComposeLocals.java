// Stands in for Compose UI's platform CompositionLocals under another renamed name (L1.M_2).
package app.compose;

public final class ComposeLocals {
    /** LocalContext (L1.M_2.b). */
    public static final U0.S0_2 LocalContext = L1.M_2.b;

    private ComposeLocals() {
    }
}
