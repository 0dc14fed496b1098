/*
 * Presents a fixed array of enum constants as a read-only list and answers membership and index
 * queries in constant time. Instead of scanning, it looks a constant up at the slot matching its
 * own ordinal. contains, indexOf and lastIndexOf share that one lookup, so their answers agree,
 * while get and getSize read the same array.
 */
package collections.enums;

import kotlin.collections.AbstractList;

import X9.j;

import util.FeatureFlags;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * The array is stored by reference, not copied. Lookups assume entries[i].ordinal() equals i,
     * so an array out of ordinal order makes present constants read as absent.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        j.e(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum value = (Enum) element;
        j.e(value, "element");
        int ordinal = value.ordinal();
        Enum[] entries = this.entries;
        j.e(entries, "<this>");
        // The identity check rejects a constant of another enum that happens to share the ordinal.
        // For entries [A, B, C], B has ordinal 1 and entries[1] == B gives true. An ordinal of 7
        // falls outside the array and yields null, which never equals a non-null value.
        return ((ordinal >= 0 && ordinal < entries.length) ? entries[ordinal] : null) == value;
    }

    // Number of entries.
    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // For a size of 3, an index of 3 or -1 throws, and the message is built from both the
        // index and the size.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(FeatureFlags.concat("index: ", ", size: ", index, length));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        j.e(value, "element");
        int ordinal = value.ordinal();
        Enum[] entries = this.entries;
        j.e(entries, "<this>");
        Enum entry = (ordinal >= 0 && ordinal < entries.length) ? entries[ordinal] : null;
        return entry == value ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        j.e(value, "element");
        int ordinal = value.ordinal();
        Enum[] entries = this.entries;
        j.e(entries, "<this>");
        Enum entry = (ordinal >= 0 && ordinal < entries.length) ? entries[ordinal] : null;
        // Gives the same result as indexOf, because a constant can only sit at its ordinal, so its
        // first and last match are the same slot.
        return entry == value ? ordinal : -1;
    }
}
