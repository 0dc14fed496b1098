// Stands in for Compose's IntOffset (a boxed value; x and y packed in one long) under a renamed name.
package geometry;

public final class PackedIntPoint {
    public final long packed;

    public PackedIntPoint(long packed) {
        this.packed = packed;
    }
}
