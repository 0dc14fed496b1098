// Stands in for Compose UI's ConstraintsKt (h = Constraints.offset(horizontal, vertical)), on the units.ConstraintBits
// packing (max width low, max height high; Integer.MAX_VALUE unbounded stays unbounded).
package f2;

public final class b_2 {
    private b_2() {
    }

    public static long h(int horizontal, int vertical, long constraints) {
        int width = units.ConstraintBits.maxWidth(constraints);
        int height = units.ConstraintBits.maxHeight(constraints);
        long w = width == Integer.MAX_VALUE ? width : Math.max(0, width + horizontal);
        long h = height == Integer.MAX_VALUE ? height : Math.max(0, height + vertical);
        return (h << 32) | (w & 0xFFFFFFFFL);
    }
}
