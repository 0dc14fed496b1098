// Stands in for Guava's package-private CompactHashing (the hash chains of a compact hash map)
// under its renamed name: a chain's head sits in table[bucket] and each entry's successor in
// entries[i], both as index + 1 (0 ends a chain).
package app.torrovia;

import java.util.Objects;

public final class HashIndexLookup {
    private HashIndexLookup() {
    }

    static int bucket(Object key, int mask) {
        int h = Objects.hashCode(key);
        return (h ^ (h >>> 16)) & mask;
    }

    /**
     * Unlinks the entry whose key (and, when values is given, value) match from its chain and
     * gives its index, or -1 when none matches. The entry's slot is left for the caller to fill.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] heads = (int[]) table;
        int bucket = bucket(key, mask);
        int previous = -1;
        for (int next = heads[bucket]; next != 0; next = entries[next - 1]) {
            int index = next - 1;
            if (Objects.equals(keys[index], key) && (values == null || Objects.equals(values[index], value))) {
                if (previous == -1) {
                    heads[bucket] = entries[index];
                } else {
                    entries[previous] = entries[index];
                }
                entries[index] = 0;
                return index;
            }
            previous = index;
        }
        return -1;
    }
}
