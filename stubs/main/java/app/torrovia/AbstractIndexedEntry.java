// Stands in for Guava's AbstractMapEntry under its renamed name: a map entry's equals, hashCode
// and toString over getKey and getValue. The constructor's arguments are not read.
package app.torrovia;

import java.util.Map;
import java.util.Objects;

public abstract class AbstractIndexedEntry implements Map.Entry {
    public AbstractIndexedEntry(int kind, boolean flag) {
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry
                && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
