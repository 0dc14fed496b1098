// Stands in for Guava's package-private CompactHashMap under its renamed name: a hash map that keeps
// its keys and values in arrays, in insertion order (removal moves the last entry into the gap),
// with chains in HashIndexLookup's form. metadata holds the table's size as a power of two in its
// low five bits and counts changes above them (32 a change).
package app.torrovia;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class FontFamily extends AbstractMap {
    public static final Object NOT_FOUND = new Object();
    public static final Object sentinel = NOT_FOUND;

    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int count;

    /** Entries never move into another map here: there is no delegate. */
    public Map delegate() {
        return null;
    }

    public Map backingMap() {
        return delegate();
    }

    public boolean needsAllocation() {
        return table == null;
    }

    public int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    @Override
    public int size() {
        return count;
    }

    public int indexOf(Object key) {
        if (needsAllocation()) {
            return -1;
        }
        for (int next = ((int[]) table)[HashIndexLookup.bucket(key, hashMask())]; next != 0; next = entries[next - 1]) {
            if (java.util.Objects.equals(keys[next - 1], key)) {
                return next - 1;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index != -1) {
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        if (needsAllocation()) {
            table = new int[4];
            entries = new int[4];
            keys = new Object[4];
            values = new Object[4];
            metadata = 2;
        }
        if (count == keys.length) {
            entries = Arrays.copyOf(entries, count * 2);
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        if (count + 1 > ((int[]) table).length) {
            rehash((metadata & 31) + 1);
        }
        keys[count] = key;
        values[count] = value;
        int[] heads = (int[]) table;
        int bucket = HashIndexLookup.bucket(key, hashMask());
        entries[count] = heads[bucket];
        heads[bucket] = count + 1;
        count++;
        metadata += 32;
        return null;
    }

    private void rehash(int bits) {
        metadata = (metadata & ~31) | bits;
        int[] heads = new int[1 << bits];
        for (int i = 0; i < count; i++) {
            int bucket = HashIndexLookup.bucket(keys[i], heads.length - 1);
            entries[i] = heads[bucket];
            heads[bucket] = i + 1;
        }
        table = heads;
    }

    /** Moves the last entry into the freed slot index (already unlinked from its chain). */
    public void moveLastEntry(int index, int mask) {
        int last = count - 1;
        if (index < last) {
            keys[index] = keys[last];
            values[index] = values[last];
            entries[index] = entries[last];
            int[] heads = (int[]) table;
            int bucket = HashIndexLookup.bucket(keys[index], mask);
            if (heads[bucket] == last + 1) {
                heads[bucket] = index + 1;
            } else {
                int previous = heads[bucket] - 1;
                while (entries[previous] != last + 1) {
                    previous = entries[previous] - 1;
                }
                entries[previous] = index + 1;
            }
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    /** Removes key and gives its value, or NOT_FOUND when it is absent. */
    public Object removeKey(Object key) {
        if (needsAllocation()) {
            return NOT_FOUND;
        }
        int mask = hashMask();
        int index = HashIndexLookup.remove(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object value = values[index];
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return value;
    }

    @Override
    public void clear() {
        if (needsAllocation()) {
            return;
        }
        metadata += 32;
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        Arrays.fill(entries, 0, count, 0);
        Arrays.fill((int[]) table, 0);
        count = 0;
    }

    @Override
    public Set entrySet() {
        return new KeyOrEntrySet(this, 0);
    }

    @Override
    public Set keySet() {
        return new KeyOrEntrySet(this, 1);
    }
}
