// Stands in for Compose UI's PointerInputModifierNode under a renamed name: the pointer event handler
// that a root node overrides.
package app.ui.node;

public interface PointerInputModifier2 {
    void onAttach(app.ui.events.PointerEvent event);
}
