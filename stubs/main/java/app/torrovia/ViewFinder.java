// Stands in for androidx.viewbinding.ViewBindings under its renamed name (viewbinding is not
// served): find and findChildViewById hand on to ViewBindings.findChildViewById.
package app.torrovia;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
