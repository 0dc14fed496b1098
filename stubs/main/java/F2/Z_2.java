// Stands in for androidx.core's ViewCompat under its renamed name: a = its view map, p = setWindowInsetsAnimationCallback, handed on.
package F2;

public final class Z_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private Z_2() {
    }

    public static void p(android.view.View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
