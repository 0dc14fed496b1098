// Stands in for AndroidX core's OneShotPreDrawListener (add) under its renamed name; hands on to it.
package app.views;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDraw {
    private PreDraw() {
    }

    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
