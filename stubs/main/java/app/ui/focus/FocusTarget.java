// Stands in for Compose UI's FocusTargetNode: delegatesToView is true for the focus target of an
// embedded Android view.
package app.ui.focus;

public class FocusTarget {
    public boolean delegatesToView;
}
