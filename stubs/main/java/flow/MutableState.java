// Stands in for kotlinx.coroutines' MutableStateFlow under its renamed name; hands on to one. The
// NULL marker stands for a null value, as the flow's own surrogate does.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableState {
    public final MutableStateFlow flow;

    public MutableState(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        Object nullMarker = flowinternal.NullMarkers.NULL;
        return flow.compareAndSet(expect == nullMarker ? null : expect, update == nullMarker ? null : update);
    }
}
