// Stands in for a renamed value class's text form (not served; which one is not known): called
// members only.
package style;

public final class SpanColor {
    private SpanColor() {
    }

    public static String describe(long value) {
        return String.valueOf(value);
    }
}
