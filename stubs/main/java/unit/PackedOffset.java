// Stands in for a Compose UI value: an offset packed in a long.
package unit;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
