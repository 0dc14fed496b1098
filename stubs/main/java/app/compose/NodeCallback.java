// Stands in for a Compose UI node callback under a renamed name (not served here): made with its
// kind and its node.
package app.compose;

import animation.ContentNode;

public final class NodeCallback {
    public final ContentNode node;

    public NodeCallback(int kind, ContentNode node) {
        this.node = node;
    }
}
