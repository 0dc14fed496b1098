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

    /** Color.White, packed (8-bit ARGB in the high half), for the touch point's label. */
    public static final long c = 0xFFFFFFFF00000000L;

    /** copy(alpha): the colour with its alpha channel set (sRGB packing: 8-bit ARGB in the high half). */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return color & ~(0xFFL << 56) | a << 56;
    }

    /** getColorSpace: the stand-in packs only sRGB colours. */
    public static s1.c_2 f(long color) {
        return s1.c_2.a;
    }
}
