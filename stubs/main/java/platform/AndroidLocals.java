// Stands in for a Compose UI internal: LocalContext under another renamed name (L1.M_2.b).
package platform;

public final class AndroidLocals {
    public static final U0.S0_2 CONTEXT = L1.M_2.b;

    private AndroidLocals() {
    }
}
