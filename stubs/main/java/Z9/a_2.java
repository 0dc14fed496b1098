// Stands in for the Kotlin standard library's kotlin.math.MathKt under its renamed name.
package Z9;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** {@code roundToInt}. */
    public static int b(float value) {
        return MathKt.roundToInt(value);
    }
}
