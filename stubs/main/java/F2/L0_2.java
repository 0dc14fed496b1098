// Stands in for AndroidX core's renamed WindowInsetsControllerCompat impl (API 20+): hands on to the
// served WindowInsetsControllerCompat of the window; b = isAppearanceLightStatusBars,
// d = setAppearanceLightStatusBars.
package F2;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class L0_2 {
    public final WindowInsetsControllerCompat controller;

    /** The keyboard controller is the served controller's own: it is built from the window. */
    public L0_2(Window window, R8.i keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public boolean b() {
        return controller.isAppearanceLightStatusBars();
    }

    public void d(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
