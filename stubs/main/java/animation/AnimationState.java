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
}
