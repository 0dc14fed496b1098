// Stands in for the iterator of Guava's package-private CompactHashMap under its renamed name: it
// walks the map's slots in order, gives getElement(slot), fails on a change made behind it, and
// removes through the map.
package collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.torrovia.FontFamily;

public abstract class AbstractIndexedView implements Iterator {
    private final FontFamily map;
    private int expectedMetadata;
    private int current;
    private int last = -1;

    public AbstractIndexedView(FontFamily map) {
        this.map = map;
        this.expectedMetadata = map.metadata;
    }

    public abstract Object getElement(int index);

    private void checkUnchanged() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return current < map.size();
    }

    @Override
    public Object next() {
        checkUnchanged();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = current;
        return getElement(current++);
    }

    @Override
    public void remove() {
        checkUnchanged();
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeKey(map.keys[last]);
        expectedMetadata = map.metadata;
        // The last entry moved into the freed slot, so it comes next.
        current = last;
        last = -1;
    }
}
