// Stands in for Compose UI's LayoutNode under a renamed name (K1.F_2 is it under other member
// names): its node chain (nodes) and its parent layout node (null at the root).
package app.node;

public class LayoutNode {
    public LayoutNodeRef nodes;
    private final LayoutNode parent;

    public LayoutNode(LayoutNode parent) {
        this.parent = parent;
    }

    public LayoutNode getParent() {
        return parent;
    }
}
