// Stands in for a renamed Compose UI lambda class of the focus owner's root node: kind 4 is a focus
// search's onFound for a direction (capture: the app.ui.focus.FocusMove), kind 5 the root node's
// rulers block (capture: the node). No focus target and no layout exist here, so neither runs.
package app.lambda;

public final class FocusHelper {
    public final int kind;
    public final Object capture;

    public FocusHelper(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }
}
