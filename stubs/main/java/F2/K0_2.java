// Stands in for AndroidX core's renamed WindowInsetsCompat (its Impl is not public): called members only.
package F2;

public class K0_2 {
    public Impl a;

    /** getSystemWindowInsetTop: the top of the system bars' insets. */
    public int d() {
        return a.i(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top;
    }

    public abstract static class Impl {
        /** getInsets(typeMask). */
        public abstract w2.b_2 i(int typeMask);

        /** getInsetsIgnoringVisibility(typeMask). */
        public abstract w2.b_2 j(int typeMask);
    }
}
