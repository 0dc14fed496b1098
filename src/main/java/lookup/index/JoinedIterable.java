package lookup.index;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates the first list and then the second, without copying either; PrefixIndex joins the
 * prefix candidates with the empty-key candidates through it.
 */
public final class JoinedIterable implements Iterable {
    public final List first;
    public final List second;

    public JoinedIterable(List first, List second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        Iterator head = first.iterator();
        Iterator tail = second.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return head.hasNext() || tail.hasNext();
            }

            @Override
            public Object next() {
                if (head.hasNext()) {
                    return head.next();
                }
                if (tail.hasNext()) {
                    return tail.next();
                }
                throw new NoSuchElementException();
            }
        };
    }
}
