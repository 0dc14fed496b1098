// Stands in for Compose UI's FocusStateImpl under a renamed name: the two states the focus
// invalidation reads.
package app.layout;

public enum NodeState {
    Active,
    Inactive
}
