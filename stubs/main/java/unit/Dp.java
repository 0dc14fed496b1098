// Stands in for Compose's Dp (a boxed value; value in dp).
package unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** compareTo of two dp values; a measured size in pixels compares as its float. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
