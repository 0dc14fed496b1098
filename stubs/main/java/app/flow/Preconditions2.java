// Stands in for a renamed Compose animation internal: a transition state with a settled result and
// a current state (SwitchLambda's default kind compares both with AbstractIndexedEntry.PostExit).
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Preconditions2 {
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
