// Stands in for a Compose UI internal: ComposeUiNode.Companion under another renamed name
// (app.nodes.ComposeNode; factory = its node constructor).
package node;

public class UiNodes extends app.nodes.ComposeNode {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    /** ComposeUiNode.Companion under another name. */
    public static final UiNodes COMPANION = ComposeNode.companion;
    public static final UiNodes Companion = COMPANION;
}
