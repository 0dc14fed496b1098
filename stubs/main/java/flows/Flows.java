// Stands in for kotlinx.coroutines' flow builders under renamed names (flow, flowOn); hands on to them.
package flows;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;

public final class Flows {
    private Flows() {
    }

    /** flow { block }: the block is a suspending FlowCollector extension (collector, continuation). */
    public static CallbackFlow flow(functions.Function2 block) {
        return new CallbackFlow(FlowKt.flow(block));
    }

    public static Flow flowOn(Flow flow, CoroutineDispatcher dispatcher) {
        return new CallbackFlow(FlowKt.flowOn(flow, dispatcher));
    }
}
