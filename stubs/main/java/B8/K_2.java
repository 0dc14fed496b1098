// Stands in for the NFC screen's UI state under its renamed name (b = the process state; a = copy$default: bit 2 of the mask keeps the old process state); app.nfc.ReadUiState plays the same part.
package B8;

public class K_2 {
    public final N5.e0_2 b;

    public K_2(N5.e0_2 processState) {
        this.b = processState;
    }

    public static K_2 a(K_2 state, Object nfcScreen, N5.e0_2 processState, boolean startReadingClicked,
            boolean animationLoading, boolean readRequestLoading, boolean committing, boolean cancelling,
            Object chipSupportError, Object readRequest, Object readError, int helpButtonText,
            boolean backToAnimation, int mask) {
        return new K_2((mask & 2) != 0 ? state.b : processState);
    }
}
