// Stands in for Compose's Dp (a boxed value; value in dp).
package unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
