package app.capture3;

import java.util.List;
import java.util.concurrent.Callable;

import collections.CollectionUtils;

import keys.KeyComparator;

/**
 * The MRZ half of processFrame's asynchronous path: like the synchronous path, it sorts the
 * matching page metrics by AllowedSizesComparator and chooses the MRZ pass on the frame's crop.
 */
public final class FilteredEvaluationTask implements Callable<PageCaptureSpec> {
    public final MrzProcessor processor;
    public final VizFrame pipeline;
    public final FontSuccess success;

    public FilteredEvaluationTask(MrzProcessor processor, VizFrame pipeline, FontSuccess success) {
        this.processor = processor;
        this.pipeline = pipeline;
        this.success = success;
    }

    @Override
    public PageCaptureSpec call() {
        List sorted = CollectionUtils.sortedBy((Iterable) success.candidates, new KeyComparator(5, new AllowedSizesComparator()));
        return processor.chooseMrzPass(pipeline, success.crop, sorted);
    }
}
