// Stands in for a renamed Compose internal: a holder whose stateFlow (a served kotlinx
// MutableStateFlow) is set to Unit as a bare signal (SwitchLambda kind 18).
package app.capture.device;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class CaptureDeviceTechnologyCode {
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
}
