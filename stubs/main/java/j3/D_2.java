// Stands in for Kotlin's RangesKt under its renamed name: k is coerceIn(long, long, long).
package j3;

import kotlin.ranges.RangesKt;

public final class D_2 {
    private D_2() {
    }

    public static long k(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
