// Stands in for the view binding that the Android build generates for the start-reading button
// (the animationStartReading view of res/layout/readid_view_instruction.xml; viewbinding is not
// served): it holds the button's root.
package app.datastore;

import android.view.View;

public final class StartReadingBinding {
    private final View rootView;

    private StartReadingBinding(View rootView) {
        this.rootView = rootView;
    }

    public static StartReadingBinding bind(View rootView) {
        return new StartReadingBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
