// Stands in for a Compose UI graphics internal: ColorKt, packing an ARGB value into a Color's long
// (the ARGB bits in the high 32 bits, as the sRGB color space takes them).
package r1;

public final class x_2 {
    private x_2() {
    }

    /** Color(int). */
    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(long). */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
