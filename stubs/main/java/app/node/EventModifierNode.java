// Stands in for Compose UI's FocusEventModifierNode under a renamed name: a node told of its focus
// state when a focus invalidation reaches it.
package app.node;

public interface EventModifierNode {
    void dispatchEvent();
}
