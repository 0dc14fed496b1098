// Stands in for Compose's scrolling float check under a renamed name (not served here): a delta of
// zero.
package scrolling;

public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isZero(float value) {
        return value == 0.0f;
    }
}
