// Stands in for a Compose UI geometry internal: Offset, boxed (a = the packed value: x's float bits
// in the high half, y's in the low half); c = equals, f = plus.
package q1;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static long f(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** getDistanceSquared: x squared plus y squared. */
    public static float d(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x * x + y * y;
    }

    /** minus. */
    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** div: the offset divided by the operand. */
    public static long b(float operand, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / operand;
        float y = Float.intBitsToFloat((int) offset) / operand;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The offset kept on one axis (1 = x, 2 = y), the other set to zero. */
    public static long a(int axis, long offset) {
        return axis == 1 ? offset & 0xFFFFFFFF00000000L : offset & 0xFFFFFFFFL;
    }

    /** times: the offset multiplied by the operand. */
    public static long g(float operand, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * operand;
        float y = Float.intBitsToFloat((int) offset) * operand;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
