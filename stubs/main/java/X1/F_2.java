// Stands in for Compose UI text's TypefaceResult.Async (not cacheable).
package X1;

public class F_2 implements H_2 {
    public final c_2 c;

    public F_2(c_2 loader) {
        this.c = loader;
    }

    @Override
    public boolean a() {
        return false;
    }
}
