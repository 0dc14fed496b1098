// Stands in for Compose's MutableScatterSet under a renamed name: its elements, its metadata
// (one control byte a slot, eight to a long) and clear.
package scatter;

public abstract class PackedSet {
    public Object[] elements;
    public long[] metadata;

    public abstract void clear();
}
