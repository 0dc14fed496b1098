/*
 * Runs one of three short, non-suspending screen tasks chosen by kind, each working on the single
 * source object passed in. Kind 0 sets a boolean X_2 holder to true, kind 1 reports that the NFC
 * read screen was shown, and any other kind rebuilds the read view model's ui state. l recreates
 * the coroutine through n with the same kind and source, then runs t.
 */
package app.nfc.animation;

import app.nfc.NfcViewModel;

import app.nfc.read.NfcReadFragment;

import app.nfc3.NfcReadViewModel;

import app.nfc3.ReadUiState;

import U0.X_2;

import ha.z_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.nfcjmrtd.MRTDManager;

public final class ScreenEventCoroutine extends N9.j implements W9.e_2 {
    public final int kind;
    public final Object source;

    public ScreenEventCoroutine(Object obj, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // All three branches are identical; kind only matters in n and t.
        switch (this.kind) {
            case 0:
                return ((ScreenEventCoroutine) n((z_2) obj, (Continuation) obj2)).t(Unit.INSTANCE);
            case 1:
                return ((ScreenEventCoroutine) n((z_2) obj, (Continuation) obj2)).t(Unit.INSTANCE);
            default:
                return ((ScreenEventCoroutine) n((z_2) obj, (Continuation) obj2)).t(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        // The source is cast to the type its kind expects, so a source of another type fails here
        // with a ClassCastException.
        switch (this.kind) {
            case 0:
                return new ScreenEventCoroutine((X_2) this.source, continuation, 0);
            case 1:
                return new ScreenEventCoroutine((NfcReadFragment) this.source, continuation, 1);
            default:
                return new ScreenEventCoroutine((NfcReadViewModel) this.source, continuation, 2);
        }
    }

    @Override
    public final Object t(Object obj) {
        M9.h_2.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                ((X_2) this.source).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                NfcReadFragment nfcReadFragment = (NfcReadFragment) this.source;
                // The screen event is tracked before the session check, so it is recorded even
                // when no session exists.
                nfcReadFragment.trackScreenPresentedEvent();
                NfcViewModel viewModel = (NfcViewModel) nfcReadFragment.viewModel.getValue();
                boolean readingAllowed = nfcReadFragment.readingAllowed;
                ReadIDSession readIDSession = viewModel.dataRepository.getReadIDSession();
                String string = (readIDSession != null ? readIDSession.getSessionId() : null);
                // The help carousel event is sent only when a session with a non-null id exists,
                // and it carries the fragment's readingAllowed flag.
                if (string != null) {
                    MRTDManager.INSTANCE.sendNfcHelpCarouselShown(string, readingAllowed);
                }
                return Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                // Every kind other than 0 and 1 lands here.
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) this.source;
                // Replaces the state with a copy of the current one that holds a newly created ui
                // state; the other fields keep their current values.
                ReadUiState state = nfcReadViewModel.currentState();
                nfcReadViewModel.setState(state.copy(state.getStep(), nfcReadViewModel.createUiState(), state.getShowProgress(), state.isLoading(), state.getCommitting(), state.isPreparingInstructions(), state.getChipWarning(), state.getReadRequest(), state.getError()));
                return Unit.INSTANCE;
        }
    }
}
