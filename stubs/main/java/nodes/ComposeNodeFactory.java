// Stands in for Compose's ComposeUiNode.Companion under another renamed name (app.nodes.ComposeNode is
// the stand-in; Constructor = its node constructor).
package nodes;

public final class ComposeNodeFactory extends node.UiNodes {
    public static final ComposeNode Constructor = new ComposeNode();
}
