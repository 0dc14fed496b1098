// Stands in for a Compose UI internal: ComposeUiNode.Companion under another renamed name
// (app.nodes.ComposeNode; factory = its node constructor).
package node;

public class UiNodes extends NodeCompanion {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    /** ComposeUiNode.Companion under another name. */
    public static final UiNodes COMPANION = ComposeNode.companion;
    /** The node constructor and the field setters and update action Updater applies, under other names. */
    public static final ComposeNodeFactory constructor = factory;
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setCompositionLocalMap = new NodeSetter();
    public static final NodeSetter setCompositeKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
    public static final NodeAction finishUpdate = new NodeAction();
    public static final UiNodes Companion = COMPANION;
}
