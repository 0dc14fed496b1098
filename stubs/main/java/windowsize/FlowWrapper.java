// Stands in for a renamed kotlinx.coroutines flow operator over the window's fold features: kind 0
// hands each value of the upstream flow on as it comes.
package windowsize;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements flows.Flow {
    private final flows.Flow upstream;
    private final int kind;

    public FlowWrapper(flows.Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
