// Stands in for Compose's ComposeUiNode.Companion: its node field setters (inert values) and the value
// an update returns.
package app.nodes;

public class ComposeNode {
    public static final Object keyUpdater = new Object();
    /** The node constructor under another name. */
    public static final node.ComposeNodeFactory FACTORY = node.UiNodes.factory;
    public static final node.ComposeNodeFactory Factory = FACTORY;
    public static final Object nodeUpdater = new Object();
    public static final FieldValue defaultValue = new FieldValue();
}
