// Stands in for Guava's ImmutableCollection under its renamed name (its constructor is
// package-private there): a collection that d copies into an array from an offset.
package app.torrovia;

public abstract class AbstractCollection extends java.util.AbstractCollection {
    /** Copies the elements into dst from offset on and gives the next free index. */
    public int d(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
