// Stands in for Compose's Constraints accessors under another renamed name (units.ConstraintBits is
// the stand-in): unpackWidth = maxWidth, hasWidth = hasBoundedWidth; hands on to it.
package unit;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int unpackWidth(long constraints) {
        return units.ConstraintBits.maxWidth(constraints);
    }

    public static boolean hasWidth(long constraints) {
        return units.ConstraintBits.hasMaxWidth(constraints);
    }
}
