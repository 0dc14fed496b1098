package app.capture.ui;

import app.session.SessionHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.resultpage.model.ResultPageItemsKt;
import com.pelmelin.core.viewmodels.NavigableViewModel;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.mrz.utils.FlowExtensionsKt;
import com.pelmelin.mrz.utils.VIZResultPageDeclarationsKt;

import java.util.ArrayList;

import launch.CoroutineLauncher;

import androidx.lifecycle.W_2;

import readid.nfc.NfcReadHelper;

/**
 * View model of the VIZ confirmation screen: the image of the page just scanned, as the flow's
 * confirmation settings allow, and the way on after the user confirms it.
 */
public final class DocumentPresenter extends NavigableViewModel {

    public final ReadIDDataRepository dataRepository;
    public final NfcReadHelper navigator;
    // Going back to the scan restores the session state saved before the capture.
    public final SessionHelper resultStore;
    public final MutableLiveData items = new MutableLiveData();
    // The screen shows its progress while the next screen is resolved.
    public final MutableLiveData loadingState = new MutableLiveData(new LoadingState(false));
    public final LiveData completed = loadingState;

    public DocumentPresenter() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        this.dataRepository = serviceLocator.getReadIDDataRepository();
        this.navigator = new NfcReadHelper(this.dataRepository, serviceLocator.getFragmentClassRepository(),
                serviceLocator.getInstructionsRepository(), serviceLocator.getSessionRepository());
        this.resultStore = new SessionHelper(this.dataRepository);

        Flow flow = this.dataRepository.getFlow();
        VIZResult vizResult = this.dataRepository.getResult(VIZResult.class);
        PageType lastPageType = this.dataRepository.getLastPageType();
        ArrayList list = new ArrayList();
        if (flow != null && vizResult != null
                && FlowExtensionsKt.shouldShowConfirmationImage(flow, vizResult, lastPageType)) {
            // The page scanned last is the one confirmed: the back when it is a back page (stored as
            // the back; a manual capture's own page type is null).
            CaptureResult back = vizResult.getBackCaptureResult();
            boolean isFront = back == null || lastPageType != null && !lastPageType.name().endsWith("_BACK");
            CaptureResult captureResult = isFront ? vizResult.getFrontCaptureResult() : back;
            if (captureResult != null) {
                VIZResultPageDeclarationsKt.addDocumentImageSection(list, flow.getUIResources(), captureResult, isFront);
            }
        }
        ResultPageItemsKt.setBackgrounds(list);
        this.items.setValue(list);
    }

    /**
     * Resolves the screen after the confirmation again: the retry that NfcReadHelper runs after a
     * failed session commit.
     */
    public final void continueToNextScreen() {
        CoroutineLauncher.launch(W_2.i(this), null, null, new com.pelmelin.core.fragments.f_2(this, null, 1), 3);
    }
}
