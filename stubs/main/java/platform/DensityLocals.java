// Stands in for a Compose UI internal: LocalDensity under another renamed name (L1.m0_2.h).
package platform;

public final class DensityLocals {
    public static final U0.S0_2 localDensity = L1.m0_2.h;

    private DensityLocals() {
    }
}
