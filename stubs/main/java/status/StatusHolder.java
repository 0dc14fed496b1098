// Stands in for Compose animation's MutableTransitionState under a renamed name (z0.i0_2 is the stand-in).
package status;

public class StatusHolder extends z0.i0_2 {
    public StatusHolder(Object initialState) {
        super(initialState);
    }
}
