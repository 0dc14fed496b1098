// Stands in for Compose UI's Rect(offset, size) factory under a renamed name: packed float offset
// and size (a) to a rect.
package P5;

public final class E3_2 {
    private E3_2() {
    }

    public static q1.ColorState a(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new q1.ColorState(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
