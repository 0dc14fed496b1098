/*
 * Read-only random-access List base: subclasses supply size and get, and the methods here build
 * search, equality, hashing, copying and iteration from those two. Index-based add, addAll, remove
 * and set throw UnsupportedOperationException. Iterators are DataQuery cursors over the list, with
 * one shared cursor for every empty list, and subList returns this, the shared empty list or a
 * SubList view.
 */
package app.torrovia;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractCollection
        implements List, RandomAccess
{
    /**
     * Returned by listIterator whenever the list is empty, where the only valid index is 0.
     */
    public static final DataQuery EMPTY_ITERATOR =
            new DataQuery(BackgroundExecutors.EMPTY, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int d(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof List) {
            List that = (List) object;
            int size = this.size();
            if (size != that.size()) {
                return false;
            } else if (that instanceof RandomAccess) {
                List<?> ra = this;
                for (int i = 0; i < size; i++) {
                    if (!ObjectEquality.equal(ra.get(i), that.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                DataQuery dataQuery = this.listIterator(0);
                Iterator iterator = that.iterator();

                // Returns false on the first mismatch, and true only when both iterators run out
                // together.
                do {
                    if (!dataQuery.hasNext()) {
                        return !iterator.hasNext();
                    }
                } while (iterator.hasNext() && ObjectEquality.equal(dataQuery.next(), iterator.next()));

                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int n = this.size();

        for(int i = 0; i < n; ++i) {
            // Matches the List.hashCode formula so equal lists hash alike; elements hashing 1 and
            // 2 give (31 + 1) * 31 + 2 = 994.
            hash = 31 * hash + this.get(i).hashCode();
        }

        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        // null is never found, so contains(null) is false.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int i, int j) {
        Preconditions.b(i, j, size());
        int subsize = j - i;
        // A full range returns this and an empty range the shared empty list; subList(1, 4) of a
        // 10-element list wraps 3 elements starting at 1.
        if (subsize == size()) {
            return this;
        }
        return (subsize == 0)
                ? BackgroundExecutors.EMPTY
                : new SubList(this, i, subsize);
    }

    @Override
    public final DataQuery listIterator(int index) {
        int size = size();

        // index may equal size, placing the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.d(index, size, "index"));
        }

        return this.isEmpty()
                ? EMPTY_ITERATOR
                : new DataQuery(this, index);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
