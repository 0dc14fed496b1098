// Stands in for the view binding of the legacy NFC screen's animation page (viewbinding is not
// served), under its renamed name: its instruction view; the int is that of the classes it was
// merged with.
package app.touch;

import android.view.View;

public final class TouchPointLocator {
    public final View instructionView;

    public TouchPointLocator(int kind, View instructionView) {
        this.instructionView = instructionView;
    }

    public View getView() {
        return instructionView;
    }
}
