package app.visibility;

import android.view.View;

/**
 * Told by InstructionLayoutListener (mode 3) each time a watched view is laid out while visible.
 */
public interface VisibilityHandler {
    void onViewVisible(View view);
}
