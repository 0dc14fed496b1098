// Stands in for Play services' renamed Optional (not served): a value that may be absent.
package entries;

public final class AbstractIndexedEntry {
    private final Object value;

    public AbstractIndexedEntry(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object getValue() {
        if (value == null) {
            throw new IllegalStateException("Optional value is absent");
        }
        return value;
    }
}
