// Stands in for Compose's ComposeUiNode.Companion under another renamed name (app.nodes.ComposeNode
// holds its members; node.UiNodes is its one instance's class).
package node;

public class NodeCompanion extends app.nodes.ComposeNode {
}
