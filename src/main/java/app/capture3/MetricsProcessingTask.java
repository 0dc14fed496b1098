/*
 * Wraps one MRZ pass as a Callable. The order that AllowedSizesComparator, applied through
 * KeyComparator, gives the candidates is the order in which chooseMrzPass receives them.
 */
package app.capture3;

import crop.CropResult;
import keys.KeyComparator;

import java.util.List;
import java.util.concurrent.Callable;

// Sorts the input's page metrics and hands them to the processor together with the frame.
public final class MetricsProcessingTask implements Callable {
    public final MrzProcessor processor;
    public final VizFrame request;
    public final FontSuccess input;

    public MetricsProcessingTask(MrzProcessor processor, VizFrame request, FontSuccess input) {
        this.processor = processor;
        this.request = request;
        this.input = input;
    }

    @Override
    public final Object call() {
        FontSuccess frameInput = input;
        CropResult frame = frameInput.crop;
        Object pageMetrics = frameInput.candidates;
        AllowedSizesComparator comparator = new AllowedSizesComparator();
        // sortedWith builds a new list and leaves input.candidates untouched; the sort is stable,
        // so tied metrics keep their input order.
        List sortedMetrics = kotlin.collections.CollectionsKt.sortedWith((Iterable) pageMetrics, new KeyComparator(5, comparator));
        return processor.chooseMrzPass(this.request, frame, sortedMetrics);
    }
}
