package app.capture3;

import app.frame.CameraFrame;
import app.sorting.ComparatorAdapter;

import java.util.List;
import java.util.concurrent.Callable;

// Sorts the input's page metrics and hands them to the processor together with the frame.
public final class MetricsProcessingTask implements Callable {
    public final MrzProcessor processor;
    public final ProcessRequest request;
    public final FrameInput input;

    public MetricsProcessingTask(MrzProcessor processor, ProcessRequest request, FrameInput input) {
        this.processor = processor;
        this.request = request;
        this.input = input;
    }

    @Override
    public final Object call() {
        FrameInput frameInput = input;
        CameraFrame frame = frameInput.frame;
        Object pageMetrics = frameInput.pageMetrics;
        AllowedSizesComparator comparator = new AllowedSizesComparator();
        // pageMetrics must be iterable, and each element must be a PageMetrics, because the
        // comparator casts it.
        List sortedMetrics = I9.n_2.M((Iterable) pageMetrics, new ComparatorAdapter(5, comparator));
        return processor.process(this.request, frame, sortedMetrics);
    }
}
