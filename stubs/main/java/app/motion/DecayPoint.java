// Stands in for Compose foundation's FlingCalculator.FlingInfo under a renamed name: the fling's
// initial velocity, its distance and its duration in milliseconds.
package app.motion;

public final class DecayPoint {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public DecayPoint(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
