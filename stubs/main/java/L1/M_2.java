// Stands in for a Compose UI platform internal: the platform CompositionLocals (a = LocalConfiguration,
// b = LocalContext).
// No host provides a context, so its default is null.
package L1;

import U0.S0_2;

public final class M_2 {
    public static final S0_2 b = new S0_2(null);
    /** LocalConfiguration: no host provides one, so its default is null. */
    public static final S0_2 a = new S0_2(null);

    /** LocalResources: no host provides them, so the default is null. */
    public static final S0_2 c = new S0_2(null);

    private M_2() {
    }
}
