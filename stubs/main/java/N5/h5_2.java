// Stands in for AndroidX ViewBinding's ViewBindings (findChildViewById, renamed a) under its short
// renamed name; androidx.viewbinding.ViewBindings serves.
package N5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class h5_2 {
    private h5_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
