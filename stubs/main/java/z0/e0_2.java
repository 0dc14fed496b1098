// Stands in for a Compose animation internal: a Transition's animation state; h is its value as a
// State. Nothing animates here, so the value stays the one for the transition's current state.
package z0;

public final class e0_2 implements U0.R0_2, scope.Placeholder {
    public final U0.X_2 h;

    public e0_2(Object value) {
        this.h = new U0.X_2(value);
    }

    @Override
    public Object getValue() {
        return h.getValue();
    }
}
