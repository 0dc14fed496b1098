// Stands in for Compose UI's DelegatableNode helpers under a renamed name: the layout node whose
// chain holds a node (requireLayoutNode; a node outside any layout node is an error).
package app.node;

import app.checks.TreeChecks;
import app.modifier.ChainNode;

public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static LayoutNode requireLayoutNode(ChainNode node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            TreeChecks.fail("requireLayoutNode called on a node outside any layout node");
        }
        return layoutNode;
    }
}
