// Stands in for Compose's Color, boxed, under another renamed name (colors.ColorValue is the stand-in;
// a = its packed value).
package r1;

public final class r_2 extends Color {
    public final long a;

    /** A Color.Companion constant (a background) the tree does not name: taken as Transparent. */
    public static final long b = 0L;

    public r_2(long value) {
        super(value);
        this.a = value;
    }

    /** getColorSpace: the stand-in packs only sRGB colours. */
    public static s1.c_2 f(long color) {
        return s1.c_2.a;
    }
}
