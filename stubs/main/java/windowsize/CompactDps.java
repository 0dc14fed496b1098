// Stands in for Material3's window width breakpoints (renamed), in dp: compact from 0, medium from
// 600, expanded from 840.
package windowsize;

import java.util.Set;

import unit.Dp;

public final class CompactDps {
    public static final Set values = Set.of(new Dp(0f), new Dp(600f), new Dp(840f));

    private CompactDps() {
    }
}
