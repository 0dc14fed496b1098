// Stands in for AndroidX ViewBinding's ViewBindings.findChildViewById under its renamed name (the
// lookup generated view bindings use); androidx.viewbinding.ViewBindings serves.
package app.torrovia;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
