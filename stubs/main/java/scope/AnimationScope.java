// Stands in for Compose animation's MutableTransitionState under another renamed name: z0.i0_2 is it
// and implements this.
package scope;

public interface AnimationScope {
}
