// Stands in for Compose's AnimationScope under a renamed name (not served here): the members its
// frame callbacks read.
package animation;

import functions.Callback;
import runtime.ComposeScreenState;

public class AnimationState {
    public ComposeScreenState valueState;
    public ComposeScreenState runningState;
    public VectorConverter converter;
    public Object velocityVector;
    public Callback cancelAction;

    public AnimationState() {
    }

    /** AnimationState(converter, value, velocityVector): a state at value, not running. */
    public AnimationState(VectorConverter converter, Object value, Object velocityVector) {
        this.converter = converter;
        this.valueState = new ComposeScreenState(value);
        this.runningState = new ComposeScreenState(Boolean.FALSE);
        this.velocityVector = velocityVector;
    }
}
