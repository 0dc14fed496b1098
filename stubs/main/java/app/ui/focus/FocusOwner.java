// Stands in for Compose UI's FocusOwnerImpl: the focus owner of a Compose root. No composable here
// declares a focus target, so its focus tree is empty: there is no active target, a search runs and
// finds nothing (false), and a move moves nothing.
package app.ui.focus;

import android.graphics.Rect;

public class FocusOwner {
    public FocusTarget activeFocusTarget() {
        return null;
    }

    /** focusSearch(direction, previously focused rect, onFound): whether a target was found and taken. */
    public Boolean focusSearch(int direction, Rect focusedRect, app.lambda.FocusHelper onFound) {
        return false;
    }

    public boolean moveFocus(int direction) {
        return false;
    }
}
