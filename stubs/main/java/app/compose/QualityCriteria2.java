// Stands in for Compose UI's AndroidComposeView under a renamed name: the view that hosts a Compose
// root, with its focus owner (no focus target in it: app.ui.focus.FocusOwner), and the focus of the
// Android views it embeds (its children), which the view system moves.
package app.compose;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.widget.FrameLayout;

public class QualityCriteria2 extends FrameLayout {
    private final app.ui.focus.FocusOwner focusOwner = new app.ui.focus.FocusOwner();

    public QualityCriteria2(Context context) {
        super(context);
    }

    public app.ui.focus.FocusOwner getFocusOwner() {
        return focusOwner;
    }

    public View getView() {
        return this;
    }

    /** The focused embedded view's focus rectangle in this view's coordinates, or null when none has focus. */
    public Rect getEmbeddedViewFocusRect() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return rect;
    }

    /** Moves focus among the embedded views in a focus direction; true when a view took it. */
    public boolean moveFocusInChildren(int direction) {
        Integer viewDirection = app.ui.focus.FocusDirections.toViewDirection(direction);
        View focused = findFocus();
        if (viewDirection == null || focused == null) {
            return false;
        }
        View next = FocusFinder.getInstance().findNextFocus(this, focused, viewDirection);
        return next != null && next != this && next.requestFocus(viewDirection);
    }
}
