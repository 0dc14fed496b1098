// Stands in for Guava's ImmutableList.SubList under its renamed name: length elements of a list
// from offset on, read through it.
package app.torrovia;

public final class SubList extends ImmutableList {
    private final ImmutableList list;
    private final int offset;
    private final int length;

    public SubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(Preconditions.d(index, length, "index"));
        }
        return list.get(offset + index);
    }
}
