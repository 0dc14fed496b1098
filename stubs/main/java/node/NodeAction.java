// Stands in for a Compose UI internal: ComposeUiNode.Companion's update action that Updater.apply runs
// (an inert value; no node tree is built).
package node;

public final class NodeAction {
}
