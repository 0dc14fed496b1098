// Stands in for a Compose UI unit internal: TextUnitKt.pack (c), a text size as its unit type and
// the float's bits in one long.
package O5;

public final class Q3_2 {
    private Q3_2() {
    }

    public static long c(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
