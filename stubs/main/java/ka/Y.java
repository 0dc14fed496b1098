// Stands in for kotlinx.coroutines' StateFlowImpl under its renamed name (k = updateState: compare-and-set, null expected = set), over the real MutableStateFlow.
package ka;

public class Y {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public boolean k(Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }
}
