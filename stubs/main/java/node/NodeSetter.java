// Stands in for a Compose UI internal: one of ComposeUiNode.Companion's field setters that Updater.set
// applies (an inert value; no node tree is built).
package node;

public final class NodeSetter {
}
