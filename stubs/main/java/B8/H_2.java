// Stands in for the NFC screen's view model under its renamed name (p.a = its UI state flow); app.nfc.NfcViewModel plays the same part.
package B8;

public class H_2 {
    public final State p = new State();

    public static final class State {
        public final kotlinx.coroutines.flow.MutableStateFlow<Object> a = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
