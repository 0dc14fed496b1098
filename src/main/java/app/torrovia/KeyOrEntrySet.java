/*
 * Set view over a FontFamily map, acting as its entry set when kind is 0 and as its key set
 * otherwise. Each operation first asks the map for delegate(). When one exists, the call is
 * forwarded to that Map's own entry or key set; otherwise it works directly on the map's hash
 * table and parallel key and value arrays. Iteration over the arrays uses ElementIterator with
 * kind 1 for entries and 0 for keys, and clear and size act on the whole map for both kinds.
 */
package app.torrovia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeyOrEntrySet extends AbstractSet {
    public final int kind;
    public final FontFamily map;

    public KeyOrEntrySet(FontFamily map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (kind) {
            case 0:
                FontFamily map = this.map;
                Map backingMap = map.delegate();
                if (backingMap != null) {
                    return backingMap.entrySet().contains(element);
                }
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                int index = map.indexOf(entry.getKey());
                // An entry counts as contained only if its key is found and the value stored at
                // that index equals the entry's value, so a matching key with a different value
                // gives false.
                return index != -1 && ObjectEquality.equal(map.values[index], entry.getValue());
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                FontFamily map = this.map;
                Map backingMap = map.delegate();
                return backingMap != null ? backingMap.entrySet().iterator() : new ElementIterator(map, 1);
            default:
                FontFamily map2 = this.map;
                Map backingMap2 = map2.delegate();
                return backingMap2 != null ? backingMap2.keySet().iterator() : new ElementIterator(map2, 0);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                FontFamily map = this.map;
                Map backingMap = map.delegate();
                if (backingMap != null) {
                    return backingMap.entrySet().remove(element);
                }
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                // When needsAllocation() reports true, the arrays are never read and the removal
                // fails.
                if (map.needsAllocation()) {
                    return false;
                }
                int mask = map.hashMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object array1 = map.table;
                array1.getClass();
                int[] array2 = map.entries;
                array2.getClass();
                Object[] array3 = map.keys;
                array3.getClass();
                Object[] array4 = map.values;
                array4.getClass();
                // The lookup removes only when both key and value match, returning -1 otherwise.
                // On success, moveLastEntry is given the freed index before count drops, so count
                // and the arrays change together.
                int index = HashIndexLookup.remove(key, value, mask, array1, array2, array3, array4);
                if (index == -1) {
                    return false;
                }
                map.moveLastEntry(index, mask);
                map.count--;
                map.metadata += 32;
                return true;
            default:
                FontFamily map2 = this.map;
                Map backingMap2 = map2.delegate();
                // Key removal reports true only when removeKey returns something other than the
                // NOT_FOUND sentinel.
                return backingMap2 != null ? backingMap2.keySet().remove(element) : map2.removeKey(element) != FontFamily.NOT_FOUND;
        }
    }

    @Override
    public int size() {
        switch (kind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
