// Stands in for Compose UI text's TypefaceResult.Immutable (a = the typeface).
package X1;

public class G_2 implements H_2 {
    public final Object a;
    public final boolean b;

    public G_2(Object typeface, boolean cacheable) {
        this.a = typeface;
        this.b = cacheable;
    }

    @Override
    public boolean a() {
        return b;
    }
}
