// Stands in for kotlin.ranges.IntProgressionIterator under its renamed name; it hands on to the
// stdlib's iterator.
package ranges;

public final class SteppedIntIterator extends IntIterator {
    private final kotlin.collections.IntIterator iterator;

    public SteppedIntIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
