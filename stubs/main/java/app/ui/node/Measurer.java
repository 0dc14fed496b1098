// Stands in for Compose UI's TraversableNode under a renamed name: the key its traversals match.
package app.ui.node;

public interface Measurer {
    Object getTraceKey();
}
