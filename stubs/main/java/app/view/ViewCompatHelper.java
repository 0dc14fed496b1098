// Stands in for AndroidX core's ViewCompat content-capture call under a renamed name; hands on to it.
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Marks the view important for content capture (API 30 and up), before its session is asked for. */
    public static void prepareContentCapture(View view) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
