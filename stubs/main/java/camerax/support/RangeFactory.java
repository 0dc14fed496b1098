// Stands in for kotlin.ranges.RangesKt.until under its renamed names: the range from start up to,
// not including, end.
package camerax.support;

import kotlin.ranges.RangesKt;

import ranges.IntRange;

public final class RangeFactory {
    public static IntRange create(int start, int end) {
        return range(start, end);
    }

    public static IntRange range(int start, int end) {
        kotlin.ranges.IntRange until = RangesKt.until(start, end);
        return new IntRange(until.getFirst(), until.getLast(), 1);
    }
}
