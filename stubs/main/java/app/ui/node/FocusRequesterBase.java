// Stands in for Compose UI's FocusPropertiesModifierNode-style marker interface of a root node under
// a renamed name (no member is called).
package app.ui.node;

public interface FocusRequesterBase {
}
