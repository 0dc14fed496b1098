// Stands in for Compose UI's Constraints, boxed (a = the packed value, as units.ConstraintBits reads
// it: max width low, max height high; the stand-in keeps no minimums). g = maxHeight, h = maxWidth,
// a(...) = copy$default.
package f2;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static int g(long constraints) {
        return units.ConstraintBits.maxHeight(constraints);
    }

    public static int h(long constraints) {
        return units.ConstraintBits.maxWidth(constraints);
    }

    /** copy with defaults: mask bits 1 and 8 keep the old max width and max height. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long constraints) {
        int width = (mask & 2) != 0 ? h(constraints) : maxWidth;
        int height = (mask & 8) != 0 ? g(constraints) : maxHeight;
        return (width & 0xFFFFFFFFL) | ((long) height << 32);
    }
}
