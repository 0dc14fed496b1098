/*
 * Map entry view over a FontFamily's parallel keys and values arrays: it keeps its key and a
 * cached slot index, re-finds the slot when the map has changed, and uses the map's backingMap
 * instead whenever that is non-null.
 */
package app.torrovia;

import java.util.Map;

public final class IndexedMapEntry extends AbstractIndexedEntry {
    public final FontFamily map;
    public final Object key;
    public int index;

    public IndexedMapEntry(FontFamily map, int index) {
        super(0, false);
        this.map = map;
        Object[] keys = map.keys;
        keys.getClass();
        this.key = keys[index];
        this.index = index;
    }

    /**
     * The cached index is kept only while it is in range and still holds the same key; otherwise
     * indexOf looks the key up again, and a result of -1 makes getValue return null.
     */
    public final void refreshIndex() {
        int i = this.index;
        Object key = this.key;
        FontFamily map = this.map;
        if (i == -1 || i >= map.size() || !ObjectEquality.equal(key, map.keys[this.index])) {
            Object notFound = FontFamily.sentinel;
            this.index = map.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        FontFamily map = this.map;
        Map backingMap = map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] values = map.values;
        values.getClass();
        return values[i];
    }

    @Override
    public final Object setValue(Object value) {
        FontFamily map = this.map;
        Map backingMap = map.backingMap();
        Object key = this.key;
        if (backingMap != null) {
            return backingMap.put(key, value);
        }
        refreshIndex();
        int i = this.index;
        // If the key no longer has a slot, setValue re-inserts it with put and returns null as the
        // previous value.
        if (i == -1) {
            map.put(key, value);
            return null;
        }
        Object[] values = map.values;
        values.getClass();
        Object previous = values[i];
        values[i] = value;
        return previous;
    }
}
