// Stands in for Compose's Size (a boxed value; width and height packed in one long).
package geometry;

public final class Size2 {
    public final long packed;

    public Size2(long packed) {
        this.packed = packed;
    }
}
