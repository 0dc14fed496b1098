// Stands in for Compose's Size (a boxed value; width and height packed in one long).
package geometry;

public final class Size2 {
    public final long packed;

    public Size2(long packed) {
        this.packed = packed;
    }

    /** Size.isEmpty: width or height (floats in the high and low 32 bits) not above zero. */
    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
