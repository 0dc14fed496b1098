// Stands in for Compose UI's Modifier.Node under a renamed name (k1.k_2 is it under other member
// names): the node it belongs to (node: itself unless delegated), the node before it toward its
// chain's head (parent), its kind set and its children's aggregate kind set, whether it is attached
// and the layout node whose chain holds it.
package app.modifier;

import app.node.LayoutNode;

public class ChainNode {
    public ChainNode node = this;
    public ChainNode parent;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    public LayoutNode layoutNode;
}
