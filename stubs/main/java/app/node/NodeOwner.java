// Stands in for Compose UI's FocusOwnerImpl as the focus invalidation names it (app.ui.focus.FocusOwner
// under another name): its active focus target (getNodeMeasurer; none, as no composable here
// declares one), its root focus target (rootNode) and reset, which drops the active target and
// leaves the root inactive.
package app.node;

import app.layout.NodeMeasurer;
import app.layout.NodeState;
import app.ui.focus.FocusOwner;

public class NodeOwner extends FocusOwner {
    public final NodeMeasurer rootNode = new NodeMeasurer();
    private NodeMeasurer activeNode;

    public NodeMeasurer getNodeMeasurer() {
        return activeNode;
    }

    public void reset() {
        activeNode = null;
        rootNode.state = NodeState.Inactive;
    }
}
