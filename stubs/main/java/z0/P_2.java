// Stands in for a Compose animation internal: SpringSpec with its defaults. Inert: nothing is
// animated by it here.
package z0;

public final class P_2 implements FiniteAnimationSpec {
}
