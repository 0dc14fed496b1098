// Stands in for androidx.viewbinding.ViewBindings under its renamed name (viewbinding is not
// served): hands on to the stand-in in androidx.viewbinding.
package app.torrovia;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
