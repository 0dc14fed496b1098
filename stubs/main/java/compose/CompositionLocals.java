// Stands in for Compose UI's AndroidCompositionLocals under another renamed name: LocalConfiguration
// (L1.M_2.a is it).
package compose;

public final class CompositionLocals {
    public static final U0.S0_2 configuration = L1.M_2.a;

    private CompositionLocals() {
    }
}
