// Stands in for a kotlinx.coroutines flow under a renamed name: hands on to the flow it wraps.
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackFlow implements Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public CallbackFlow(kotlinx.coroutines.flow.Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
