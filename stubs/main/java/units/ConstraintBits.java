// Stands in for Compose's Constraints accessors under a renamed name. The stand-in packs the max
// width in the low and the max height in the high 32 bits; Integer.MAX_VALUE is unbounded.
package units;

public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static int maxWidth(long constraints) {
        return (int) constraints;
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static boolean hasMaxWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasMaxHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
