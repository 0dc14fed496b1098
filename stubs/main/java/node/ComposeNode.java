// Stands in for a Compose UI internal: ComposeUiNode (companion = its companion).
package node;

public final class ComposeNode {
    public static final UiNodes companion = new UiNodes();

    private ComposeNode() {
    }
}
