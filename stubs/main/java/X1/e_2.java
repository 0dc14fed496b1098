// Stands in for a Compose text internal: the typeface cache key of a font.
package X1;

public class e_2 {
    public final A_2 a;

    public e_2(A_2 font) {
        this.a = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && java.util.Objects.equals(((e_2) other).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }
}
