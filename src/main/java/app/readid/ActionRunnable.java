/*
 * Runs one of three follow-up actions on an NfcReadFragment, picked by the integer id given at
 * construction. Id 0 clears the fragment's error flag and replays the view model's current read
 * status into the fragment. Id 1 chooses the screen after a read, either the finish screen or the
 * result screen. Any other id only clears the fragment's chipReadShown flag.
 */
package app.readid;

import com.pelmelin.core.events.NFCProcessFinished;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCFlowInterface;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.utils.NavigationRequest;
import com.pelmelin.nfc.flows.base.NFCFlow;
import com.pelmelin.nfc.results.NFCResult;
import com.pelmelin.nfc.utils.FlowExtensionsKt;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.nfc3.NfcReadViewModel;
import app.nfc3.ReadUiState;
import app.nfc.read.ResourceProvider;

import app.nfc3.NfcReadState;

public final class ActionRunnable implements Runnable {
    public final NfcReadFragment fragment;

    public final int id;

    public ActionRunnable(NfcReadFragment nfcReadFragment, int id) {
        this.id = id;
        this.fragment = nfcReadFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the id chosen at construction decides the branch, so one class serves several
        // posted actions.
        switch (this.id) {
            case 0:
                NfcReadFragment nfcReadFragment = this.fragment;
                nfcReadFragment.errorShown = false;
                // The view model's state may not have been posted yet, so a null state, or a state
                // without a status, makes this a no-op after the error flag is cleared.
                ReadUiState readUiState = (ReadUiState) ((NfcReadViewModel) nfcReadFragment.getViewModel()).stateView.getValue();
                if (readUiState != null) {
                    NfcReadState floatRounder = readUiState.getStatus();
                    if (floatRounder != null) {
                        // Passing the stored status back through onUiStateChanged redraws the
                        // fragment as if that status had just arrived.
                        nfcReadFragment.onUiStateChanged(floatRounder);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                ReadIDDataRepository readIDDataRepository = nfcReadViewModel.dataRepository;
                Flow flow = readIDDataRepository.getFlow();
                // Without a flow there is nothing to decide, so no navigation happens at all.
                if (flow != null) {
                    ReadIDSession readIDSession = readIDDataRepository.getReadIDSession();
                    NFCResult result = (NFCResult) readIDDataRepository.getResult(NFCResult.class);
                    // Goes to Finish unless the flow is an NFCFlowInterface that wants the NFC
                    // result and, in addition, either shouldShowResultScreen is true or the flow
                    // is an NFCFlow whose result screen configuration shows the security result.
                    if (!(flow instanceof NFCFlowInterface) || !((NFCFlowInterface) flow).shouldShowNFCResult() || (!FlowExtensionsKt.shouldShowResultScreen(flow, readIDSession, result) && (!(flow instanceof NFCFlow) || !((NFCFlow) flow).getNFCResultScreenConfiguration().shouldShowSecurityResult()))) {
                        // The process-finished event is tracked only on the path to Finish; the
                        // result-screen path tracks nothing here.
                        NfcReadViewModel.trackEvent(flow, new NFCProcessFinished());
                        nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.NextToFragment(Finish.class));
                        return;
                    }
                    nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.NextToFragment(ResourceProvider.class));
                    return;
                }
                return;
            // Covers every id other than 0 and 1.
            default:
                this.fragment.chipReadShown = false;
                return;
        }
    }
}
