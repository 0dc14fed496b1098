// Stands in for a Compose UI platform internal: the platform CompositionLocals (h = LocalDensity).
// With no host providing it, the density is 1 and the font scale 1.
package L1;

import U0.S0_2;

public final class m0_2 {
    public static final S0_2 h = new S0_2(new unit.Density() {
        @Override
        public float P(float dp) {
            return dp;
        }

        @Override
        public float K() {
            return 1f;
        }
    });
    /** LocalLayoutDirection. */
    public static final S0_2 n = new S0_2(f2.l_2.Ltr);

    private m0_2() {
    }
}
