// Stands in for Compose's ComposeUiNode under another renamed name (Companion = its companion, as
// node.ComposeNode holds it).
package nodes;

public final class UiNodes {
    public static final ComposeNodeFactory Companion = new ComposeNodeFactory();

    private UiNodes() {
    }
}
