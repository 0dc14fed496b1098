// Stands in for Compose animation's MutableTransitionState (c = currentState). Nothing animates under
// the stand-in composer, so the current state stays the initial one.
package z0;

public class i0_2 {
    private final Object currentState;

    public i0_2(Object initialState) {
        this.currentState = initialState;
    }

    public final Object c() {
        return currentState;
    }
}
