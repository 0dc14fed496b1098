// Stands in for the Kotlin stdlib's internal ListBuilder iterator (ListBuilder.Itr).
package J9;

import java.util.ListIterator;

/**
 * Hands every list-iterator call straight on to the wrapped iterator, adding no behaviour of its
 * own.
 */
public class a_2 implements ListIterator<Object> {
    private final ListIterator<Object> it;

    public a_2(ListIterator<Object> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public Object next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public Object previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); }
    public void set(Object e) { it.set(e); }
    public void add(Object e) { it.add(e); }
}
