// Stands in for Compose's InfiniteTransition.TransitionAnimationState under a renamed name (not served
// here): the members the transition's frame callback reads and sets.
package animation;

import runtime.ComposeScreenState;

public class AnimatedNode {
    public boolean restartPending;
    public boolean finished;
    public long startOffset;
    public NodeAnimation animation;
    public ComposeScreenState valueState;
    public AnimatedNode.Group group;

    /** The transition the node belongs to: its pending flag. */
    public static class Group {
        public ComposeScreenState pendingState;
    }
}
