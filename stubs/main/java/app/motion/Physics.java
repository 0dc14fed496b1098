// Stands in for Compose foundation's fling physics constants (FlingCalculator) under a renamed name.
package app.motion;

public final class Physics {
    /** ln(0.78) / ln(0.9), the deceleration rate of a fling. */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
}
