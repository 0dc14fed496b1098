// Stands in for Compose UI's FocusInvalidationManager under a renamed name: the focus target and
// focus event nodes invalidated since the last sync, its focus owner, and whether a sync is
// scheduled.
package app.layout;

import app.collection.NodeSet;
import app.node.NodeOwner;

public class NodeSyncTask {
    public final NodeSet targetNodes = new NodeSet();
    public final NodeSet eventNodes = new NodeSet();
    public final NodeOwner owner;
    public boolean scheduled;

    public NodeSyncTask(NodeOwner owner) {
        this.owner = owner;
    }
}
