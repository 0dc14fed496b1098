// Stands in for Compose animation's FiniteAnimationSpec (no renamed name of it is called): the type
// that z0.j0_2 (tween) and z0.P_2 (spring) share. Inert: nothing is animated by it here.
package z0;

public interface FiniteAnimationSpec {
}
