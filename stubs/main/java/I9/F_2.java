// Stands in for the Kotlin stdlib's internal windowedIterator block (renamed; SlidingWindowKt): the
// windows of two neighbouring elements, one step apart, that its one caller takes (windowed(2)),
// served by the stdlib's public Sequence.windowed.
package I9;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;

public final class F_2 {
    public final Iterator<List<Object>> windows;

    public F_2(Iterator<Object> iterator, Object continuation) {
        this.windows = SequencesKt.windowed(SequencesKt.asSequence(iterator), 2, 1, false).iterator();
    }
}
