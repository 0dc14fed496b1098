// Stands in for a Compose animation internal: SpringSpec with its defaults (no bounce, medium
// stiffness, 0.01 visibility threshold). The transitions that take it don't animate here;
// animation.TargetAnimation runs it.
package z0;

public final class P_2 implements FiniteAnimationSpec {
    public final float dampingRatio = 1.0F;
    public final float stiffness = 1500.0F;
    public final float visibilityThreshold = 0.01F;
}
