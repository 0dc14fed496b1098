// Stands in for the Kotlin stdlib's kotlin.ranges.RangesKt under its renamed name; hands on to it.
package O5;

import kotlin.ranges.RangesKt;

public final class u3_2 {
    private u3_2() {
    }

    /** coerceIn. */
    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
