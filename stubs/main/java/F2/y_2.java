// Stands in for AndroidX core's OneShotPreDrawListener.add under its renamed name: hands on to it.
package F2;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class y_2 {
    private y_2() {
    }

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
