// Stands in for a renamed multi-kind lambda; in the font resolver it is the default-typeface factory (a: the platform default typeface for a request).
package A;

public final class y1_2 {
    public y1_2(int kind, Object capture) {
    }

    public Object a(Object request) {
        return android.graphics.Typeface.DEFAULT;
    }
}
