// Stands in for Compose foundation's LocalOverscrollConfiguration (renamed, a); nothing provides it.
package E0;

import U0.S0_2;

public final class y0_2 {
    public static final S0_2 a = new S0_2(null);

    private y0_2() {
    }
}
