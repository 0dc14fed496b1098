// Stands in for kotlinx.coroutines' StateFlowKt under its renamed name: create is MutableStateFlow(value).
package flow;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }
}
