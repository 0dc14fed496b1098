// Stands in for kotlin.collections.IntIterator under its renamed name, with the hasNext field its
// callers read.
package ranges;

import java.util.Iterator;

public abstract class IntIterator implements Iterator<Integer> {
    public boolean hasNext;

    public abstract int nextInt();

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
