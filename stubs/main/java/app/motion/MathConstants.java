// Stands in for Compose foundation's fling spline table (AndroidFlingSpline) under a renamed name;
// its caller reads it and uses none of its values, so it holds none.
package app.motion;

public final class MathConstants {
    public static final float[] TABLE = new float[0];
}
