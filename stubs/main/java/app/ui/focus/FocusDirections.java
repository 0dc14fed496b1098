// Stands in for Compose UI's FocusInteropUtils under a renamed name: a focus direction (see
// FocusMove) as an android.view.View focus direction, or null where the view system has none.
package app.ui.focus;

import android.view.View;

public final class FocusDirections {
    private FocusDirections() {
    }

    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
