// Stands in for kotlin.ranges.IntRange (an IntProgression with its step) under its renamed name; it
// hands on to the stdlib's progression.
package ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public final class IntRange implements Iterable<Integer> {
    public final IntProgression progression;

    public IntRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new SteppedIntIterator(progression.iterator());
    }
}
