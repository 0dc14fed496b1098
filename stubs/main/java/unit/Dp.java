// Stands in for Compose's Dp (a boxed value; value in dp).
package unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Compares a measured size in pixels with a float size (as Float.compare). */
    public static int compare(int value, float other) {
        return Float.compare(value, other);
    }
}
