// Stands in for Compose UI's FocusTargetNode under a renamed name (a Modifier.Node): measure reads
// its focus properties again (SwitchLambda kind 7), refresh is its invalidateFocus, getState its
// focus state (inactive until focused).
package app.layout;

import app.modifier.ChainNode;

public class NodeMeasurer extends ChainNode {
    public NodeState state = NodeState.Inactive;

    public void measure() {
    }

    public void refresh() {
        measure();
    }

    public NodeState getState() {
        return state;
    }
}
