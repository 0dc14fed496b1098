// Stands in for a Compose animation internal: TweenSpec (duration, delay and easing). Inert: nothing
// is animated by it here.
package z0;

public final class j0_2 implements FiniteAnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final B0.d_2 easing;

    public j0_2(int durationMillis, int delayMillis, B0.d_2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
