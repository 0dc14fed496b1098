// Stands in for Compose UI text's FontFamilyResolverImpl (a = font loader, d = font list adapter, e = platform adapter, f = default typeface factory).
package X1;

public class j {
    public H5.b_2 a;
    public o_2 d;
    public PlatformAdapter e;
    public A.y1_2 f;

    /** resolve: the platform typeface at the weight and slant (font families are not loaded here). */
    public H_2 b(i family, t_2 weight, int style, int synthesis) {
        return new G_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.a, style == 1), true);
    }

    public static final class PlatformAdapter {
        public Object b;
    }
}
