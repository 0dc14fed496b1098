// Stands in for androidx.core's ViewCompat (API 21 part) under its renamed name: c = setOnApplyWindowInsetsListener, handed on.
package F2;

public final class P_2 {
    private P_2() {
    }

    public static void c(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
