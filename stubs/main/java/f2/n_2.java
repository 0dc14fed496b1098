// Stands in for a Compose UI unit internal: TextUnit, boxed (a = its packed value).
package f2;

public final class n_2 {
    public final long a;

    public n_2(long packed) {
        this.a = packed;
    }

    /** Unspecified: no type bits, value NaN. */
    public static final long c = 0x7FC00000L;

    /** equals. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** getRawType: the type bits. */
    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    /** getValue: the float in the low half. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
