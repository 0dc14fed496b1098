// Stands in for Compose UI text's FontFamilyResolverImpl (a = font loader, d = font list adapter, e = platform adapter, f = default typeface factory).
package X1;

public class j {
    public H5.b_2 a;
    public o_2 d;
    public PlatformAdapter e;
    public A.y1_2 f;

    public static final class PlatformAdapter {
        public Object b;
    }
}
