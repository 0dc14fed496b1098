// Stands in for Compose animation's MutableTransitionState (c = currentState). Nothing animates under
// the stand-in composer, so the current state stays the initial one.
package z0;

public class i0_2 implements scope.AnimationScope {
    private final Object currentState;
    /** The target state (a Transition's targetState): the initial one, as nothing animates. */
    public final U0.X_2 d;

    public i0_2(Object initialState) {
        this.currentState = initialState;
        this.d = new U0.X_2(initialState);
    }

    /** isSeeking: never, as nothing animates. */
    public final boolean g() {
        return false;
    }

    public final Object c() {
        return currentState;
    }
}
