// Stands in for Material3's window height breakpoints (renamed), in dp: compact from 0, medium from
// 480, expanded from 900.
package windowsize;

import java.util.Set;

import unit.Dp;

public final class ExpandedDps {
    public static final Set values = Set.of(new Dp(0f), new Dp(480f), new Dp(900f));

    private ExpandedDps() {
    }
}
