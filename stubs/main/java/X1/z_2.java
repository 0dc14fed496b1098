// Stands in for Compose UI text's PlatformTypefaces (q = a generic family's typeface, h = the default typeface; the platform's as served).
package X1;

public class z_2 {
    public android.graphics.Typeface q(v_2 family, t_2 weight, int style) {
        return android.graphics.Typeface.defaultFromStyle(style);
    }

    public android.graphics.Typeface h(t_2 weight, int style) {
        return android.graphics.Typeface.defaultFromStyle(style);
    }
}
