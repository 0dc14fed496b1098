// Stands in for kotlin.math.MathKt's roundToInt under its renamed name; hands on to it.
package math;

public final class FloatRounder {
    private FloatRounder() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
