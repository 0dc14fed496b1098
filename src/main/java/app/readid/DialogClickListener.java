/*
 * Handles dialog button clicks for an NfcReadFragment, with the action picked by the id given at
 * construction, not by the button pressed. Ids 0, 1, 5 and 8 skip reading, and ids 2, 4, 6, 9 and
 * 13 cancel the whole process as a user cancellation. Ids 7, 10 and 11 restart reading, and id 12
 * opens the device's NFC settings. Id 3 and every id above 13 track a cancelled read, reset the
 * repository data and navigate back to an earlier screen. All navigation goes through the view
 * model's navigateTo, and readAttempts is passed along so the target keeps the attempt count.
 */
package app.readid;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelmelin.core.events.NFCFinished;
import com.pelmelin.core.events.NFCProcessFinished;
import com.pelmelin.core.events.NFCReadProcessFinished;
import com.pelmelin.core.events.VIZProcessStarted;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.NavigationRequest;
import com.pelmelin.core.utils.ReflectionUtils;

import app.nfc3.NfcReadViewModel;
import app.nfc3.ReadStep;
import app.nfc3.ReadUiState;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final NfcReadFragment fragment;

    public final int id;

    public DialogClickListener(NfcReadFragment nfcReadFragment, int id) {
        this.id = id;
        this.fragment = nfcReadFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; several ids share the same action so that different
        // dialogs can reuse one listener class.
        switch (this.id) {
            case 0:
                this.fragment.skipReading();
                return;
            case 1:
                this.fragment.skipReading();
                return;
            case 2: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                // A cancellation that reports USER_CANCELLED with false as its second argument,
                // carrying the current read attempt count.
                nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, nfcReadViewModel.readAttempts));
                return;
            }
            case 3: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                ReadIDDataRepository readIDDataRepository = nfcReadViewModel.dataRepository;
                Flow flow = readIDDataRepository.getFlow();
                if (flow != null) {
                    // These four events are tracked in this order, and only when a flow exists;
                    // the data reset and navigation below run either way.
                    NfcReadViewModel.trackEvent(flow, new NFCReadProcessFinished("cancelled"));
                    NfcReadViewModel.trackEvent(flow, new NFCFinished("cancelled"));
                    NfcReadViewModel.trackEvent(flow, new NFCProcessFinished());
                    NfcReadViewModel.trackEvent(flow, new VIZProcessStarted());
                }
                // Differs from the default branch in the second argument of resetData and in not
                // raising the access-control error count.
                readIDDataRepository.resetData(false, true);
                Class fragmentClass = nfcReadViewModel.fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.DOCUMENT_SELECTION);
                // If no fragment is registered for document selection, the data has still been
                // reset but nothing navigates.
                if (fragmentClass != null) {
                    nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.BackToFragment(fragmentClass, nfcReadViewModel.readAttempts));
                    return;
                }
                return;
            }
            case 4: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, nfcReadViewModel.readAttempts));
                return;
            }
            case 5:
                this.fragment.skipReading();
                return;
            case 6: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, nfcReadViewModel.readAttempts));
                return;
            }
            case 7: {
                final NfcReadFragment nfcReadFragment = this.fragment;
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) nfcReadFragment.getViewModel();
                // Set before views are rebuilt and reading restarts, so the restarted read already
                // sees the flag.
                nfcReadViewModel.preventChipSupportDialog = true;
                // getView is null before the fragment's view exists or after it is destroyed;
                // setupViews touches that view, so it is skipped then.
                if (nfcReadFragment.getView() != null) {
                    nfcReadFragment.setupViews();
                }
                nfcReadFragment.startReading();
                return;
            }
            case 8:
                this.fragment.skipReading();
                return;
            case 9: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();

                nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, nfcReadViewModel.readAttempts));
                return;
            }
            case 10: {
                NfcReadFragment nfcReadFragment = this.fragment;
                // The switch to the animation step happens only when instructions are enabled;
                // startReading below runs in both cases.
                if (((NfcReadViewModel) nfcReadFragment.getViewModel()).showInstructions) {
                    NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) nfcReadFragment.getViewModel();
                    // Only the step and the ui state are replaced; the rest keep their current values.
                    ReadUiState state = nfcReadViewModel.currentState();
                    nfcReadViewModel.setState(state.copy(ReadStep.ANIMATION, nfcReadViewModel.createUiState(), state.getShowProgress(), state.isLoading(), state.getCommitting(), state.isPreparingInstructions(), state.getChipWarning(), state.getReadRequest(), state.getError()));
                }
                nfcReadFragment.startReading();
                return;
            }
            case 11:
                this.fragment.startReading();
                return;
            case 12: {
                NfcReadFragment nfcReadFragment = this.fragment;
                Context activity = nfcReadFragment.getActivity();
                // Logged even when the fragment has no activity and nothing is opened.
                LogUtils.INSTANCE.i("nfc_read", "Open NFC settings");
                // getActivity is null while the fragment is detached, so the click then does
                // nothing further.
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Devices without an activity for the NFC settings action fall back to the
                        // wireless settings screen; an exception from this second start is not
                        // caught here.
                        activity.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        return;
                    }
                }
                return;
            }
            case 13: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, nfcReadViewModel.readAttempts));
                return;
            }
            // Any id above 13 lands here.
            default: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.fragment.getViewModel();
                ReadIDDataRepository readIDDataRepository = nfcReadViewModel.dataRepository;
                Flow flow = readIDDataRepository.getFlow();
                if (flow != null) {
                    NfcReadViewModel.trackEvent(flow, new NFCReadProcessFinished("cancelled"));
                    NfcReadViewModel.trackEvent(flow, new NFCFinished("cancelled"));
                    NfcReadViewModel.trackEvent(flow, new NFCProcessFinished());
                    NfcReadViewModel.trackEvent(flow, new VIZProcessStarted());
                }
                // The error count is raised before the reset, and resetData gets false for both
                // arguments.
                readIDDataRepository.increaseAccessControlErrorCount();
                readIDDataRepository.resetData(false, false);
                // Returns to the fragment registered for the VIZ step rather than document
                // selection; without one, no navigation happens.
                Class fragmentClass = nfcReadViewModel.fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ);
                if (fragmentClass != null) {
                    nfcReadViewModel.getNavigateTo().invoke(new NavigationRequest.BackToFragment(fragmentClass, nfcReadViewModel.readAttempts));
                    return;
                }
                return;
            }
        }
    }
}
