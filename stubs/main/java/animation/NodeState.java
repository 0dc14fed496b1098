// Stands in for Compose's InfiniteTransition under a renamed name (not served here): its start time,
// its animations and its running state.
package animation;

import buffers.NodeBuffer;
import runtime.ComposeScreenState;

public class NodeState {
    public long startTime = Long.MIN_VALUE;
    public NodeBuffer nodes;
    public ComposeScreenState running;
}
