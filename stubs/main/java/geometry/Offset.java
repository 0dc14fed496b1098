// Stands in for Compose's Offset (a boxed value; x and y packed in one long).
package geometry;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
