// Stands in for a Compose UI unit internal: IntSizeKt.getCenter (a), the IntOffset at half of an
// IntSize (both packed as two ints in a long).
package O5;

public final class P3_2 {
    private P3_2() {
    }

    public static long a(long size) {
        int width = (int) (size >> 32);
        int height = (int) size;
        return ((long) (width / 2) << 32) | ((height / 2) & 0xFFFFFFFFL);
    }
}
