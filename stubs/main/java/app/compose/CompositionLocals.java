// Stands in for Compose UI's CompositionLocals under another renamed name: LocalDensity (L1.m0_2.h)
// and LocalWindowInfo's container-size holder (a host provides its own; the default holds the
// DEFAULT size).
package app.compose;

public final class CompositionLocals {
    public static final U0.S0_2 LocalDensity = L1.m0_2.h;
    public static final U0.S0_2 LocalStateHolder = new U0.S0_2(new LazyStateHolder(null));

    private CompositionLocals() {
    }
}
