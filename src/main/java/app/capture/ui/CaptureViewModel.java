/*
 * Drives the document capture screen through two LiveData streams, a ReadTracker screen state and
 * a ScanAction step state, plus navigation requests sent through getNavigateTo. prepareSession
 * writes feature settings into the ReadIDSession and marks the session prepared in the screen
 * state. startCapture builds a CaptureRequestConfiguration chosen by flow type, publishes it
 * inside CaptureParameters, starts a timeout job when the flow defines one, and restarts the
 * capture job. Step changes go through setStep, which drops repeats and, unless forced, throttles
 * rapid changes; showHint feeds scan hints through the same path. navigateBack picks the previous
 * screen from the flow, the instructions setting and the last page type.
 */
package app.capture.ui;

import androidx.lifecycle.W_2;

import app.capture.CaptureParameters;
import app.capture2.DefaultCallbacks;
import app.capture2.PageCaptureManager;
import app.manualinput.DocumentSelectionFragment;
import app.manualinput.VizAnimationFragment;
import app.manualinput.VizConfirmationFragment;
import app.manualinput.VizScanFragment;
import readid.nfc.NfcReadHelper;
import app.nfc.ScreenTimerCoroutine;
import app.session.SessionHelper;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.FeatureRequirement;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyBothSidesFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface;
import com.pelmelin.core.repositories.FailureRepository;
import com.pelmelin.core.repositories.InstructionsRepository;
import com.pelmelin.core.repositories.LoggingRepository;
import com.pelmelin.core.repositories.NFCInfoRepository;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.core.utils.NavigationRequest;
import com.pelmelin.core.viewmodels.NavigableViewModel;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.mrz.utils.FlowExtensionsKt;

import ha.B_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.scan.ScanHint;
import app.scan.ScanHintController;
import app.scan.ScanHintMessage;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestOption;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;

public final class CaptureViewModel extends NavigableViewModel implements ScanHintController {

    public final ReadIDDataRepository readIDDataRepository;
    public final FailureRepository failureRepository;
    public final InstructionsRepository instructionsRepository;
    public final LoggingRepository loggingRepository;
    public final NFCInfoRepository nfcInfoRepository;
    public final DefaultCallbacks optionsBuilder;
    public final PageCaptureManager flowConfigurator;
    public final NfcReadHelper navigationResolver;
    public final SessionHelper sessionHelper;
    public final CoroutineDispatcher ioDispatcher;
    public final long minUpdateIntervalMs;
    /**
     * mutableScreenState and screenState are the same LiveData object, set together in the
     * constructor, so a write through one is what observers of the other see.
     */
    public final androidx.lifecycle.MutableLiveData mutableScreenState;
    public final androidx.lifecycle.MutableLiveData screenState;
    /**
     * mutableStepState and stepState likewise share one LiveData, which starts at ScanAction.Idle.
     */
    public final androidx.lifecycle.MutableLiveData mutableStepState;
    public final androidx.lifecycle.MutableLiveData stepState;
    /**
     * Read from the repository once at construction; startCapture and navigateBack read the
     * repository's flow again, but the timeout check in startCapture uses this field.
     */
    public final Flow flow;
    /**
     * Wall-clock milliseconds, from System.currentTimeMillis, of the last step that setStep
     * actually applied.
     */
    public Long lastUpdateTime;
    public int pendingRetries;
    /**
     * At most one capture job is kept: restartCaptureJob cancels the previous one before starting
     * the next.
     */
    public Job captureJob;
    /**
     * Kept so a later startCapture can cancel this timeout before starting another.
     */
    public Job timeoutJob;
    /** The step held back while capture runs; cleared whenever the scan starts over. */
    public ScanAction pendingState;

    public CaptureViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        ReadIDDataRepository readIDDataRepository = serviceLocator.getReadIDDataRepository();
        FailureRepository failureRepository = serviceLocator.getFailureRepository();
        InstructionsRepository instructionsRepository = serviceLocator.getInstructionsRepository();
        LoggingRepository loggingRepository = serviceLocator.getLoggingRepository();
        NFCInfoRepository nFCInfoRepository = serviceLocator.getNFCInfoRepository();
        DefaultCallbacks defaultCallbacks = new DefaultCallbacks();
        PageCaptureManager pageCaptureManager = new PageCaptureManager();
        // NfcReadHelper receives four repositories fetched again from the locator, including the
        // fragment-class and session repositories that this class does not keep itself.
        NfcReadHelper nfcReadHelper = new NfcReadHelper(serviceLocator.getReadIDDataRepository(), serviceLocator.getFragmentClassRepository(), serviceLocator.getInstructionsRepository(), serviceLocator.getSessionRepository());
        SessionHelper sessionHelper = new SessionHelper(serviceLocator.getReadIDDataRepository());
        CoroutineDispatcher configProvider = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        this.readIDDataRepository = readIDDataRepository;
        this.failureRepository = failureRepository;
        this.instructionsRepository = instructionsRepository;
        this.loggingRepository = loggingRepository;
        this.nfcInfoRepository = nFCInfoRepository;
        this.optionsBuilder = defaultCallbacks;
        this.flowConfigurator = pageCaptureManager;
        this.navigationResolver = nfcReadHelper;
        this.sessionHelper = sessionHelper;
        this.ioDispatcher = ioDispatcher;
        // This two-second window both throttles step changes in setStep and sets how long a hint
        // stays, through getHintDurationMillis.
        this.minUpdateIntervalMs = 2_000L;
        // Observers see a default ReadTracker until prepareSession or startCapture publish a copy.
        androidx.lifecycle.MutableLiveData screenStateData = new androidx.lifecycle.MutableLiveData(new ReadTracker());
        this.mutableScreenState = screenStateData;
        this.screenState = screenStateData;
        androidx.lifecycle.MutableLiveData stepStateData = new androidx.lifecycle.MutableLiveData(ScanAction.Idle.INSTANCE);
        this.mutableStepState = stepStateData;
        this.stepState = stepStateData;
        this.flow = readIDDataRepository.getFlow();
    }

    /**
     * Static, taking the view model explicitly. Cancels any running capture job, then stores the
     * Job that B_2.v returns for a new ScreenTimerCoroutine on ioDispatcher, so repeated calls
     * never leave two capture jobs in the field.
     */
    public static void restartCaptureJob(CaptureViewModel viewModel) {
        Job job = viewModel.captureJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Cleared before the launch, so if launching throws the field does not keep pointing at
        // the cancelled job.
        viewModel.captureJob = null;
        viewModel.captureJob = B_2.v(W_2.i(viewModel), viewModel.ioDispatcher, null, new ScreenTimerCoroutine(viewModel), 2);
    }

    public final void startCapture() {
        // Without a session or a flow the method returns silently: nothing is published and no job
        // starts.
        ReadIDSession readIDSession = this.readIDDataRepository.getReadIDSession();
        if (readIDSession == null) {
            return;
        }
        Flow flow = this.readIDDataRepository.getFlow();
        if (flow == null) {
            return;
        }
        List<InternalDocumentType> internalDocumentTypes = this.readIDDataRepository.getInternalDocumentTypes();
        PageType pageType = this.readIDDataRepository.getLastPageType();
        // The pair's first value becomes the PageCaptureConfiguration and its second the list
        // handed to CaptureParameters.
        kotlin.Pair captureSetup = PageCaptureManager.createPageCaptureConfigurations(flow, internalDocumentTypes, pageType);
        boolean isQRCodeRequired = this.readIDDataRepository.isQRCodeRequired();
        CaptureRequestConfiguration captureRequestConfiguration;
        // The branches are tested in order, so a flow implementing several of these interfaces
        // gets the configuration of the first match; a flow matching none falls through to the
        // final NFC-with-VIZ branch.
        if (flow instanceof VIZOnlyOnePageFlowInterface) {
            VIZOnlyOnePageFlowInterface vIZOnlyOnePageFlowInterface = (VIZOnlyOnePageFlowInterface) flow;
            ArrayList arrayList = new ArrayList();
            if (vIZOnlyOnePageFlowInterface.shouldRequireNoFingerOnDocument()) {
                arrayList.add(CaptureRequestOption.REQUIRE_NO_FINGER_ON_DOCUMENT);
            }
            if (vIZOnlyOnePageFlowInterface.shouldRequireNoGlareOnDocument()) {
                arrayList.add(CaptureRequestOption.REQUIRE_NO_GLARE_ON_DOCUMENT);
            }
            if (vIZOnlyOnePageFlowInterface.shouldRequireSharpImage()) {
                arrayList.add(CaptureRequestOption.REQUIRE_SHARP_IMAGE);
            }
            // Each feature requirement yields up to two options: REQUIRED gives only the REQUIRE
            // option, NOT_REQUIRED gives only the ALLOW_DISREGARDING option, and any other value
            // gives both, as the paired tests here and below show.
            if (vIZOnlyOnePageFlowInterface.getMRZFeatureRequirement() != FeatureRequirement.NOT_REQUIRED) {
                arrayList.add(CaptureRequestOption.REQUIRE_MRZ);
            }
            if (vIZOnlyOnePageFlowInterface.getFaceImageFeatureRequirement() != FeatureRequirement.NOT_REQUIRED) {
                arrayList.add(CaptureRequestOption.REQUIRE_FACE_IMAGE);
            }
            if (vIZOnlyOnePageFlowInterface.getQRCodeFeatureRequirement() != FeatureRequirement.NOT_REQUIRED) {
                arrayList.add(CaptureRequestOption.REQUIRE_QR_CODE);
            }
            if (vIZOnlyOnePageFlowInterface.shouldAllowLoweringQualityRequirements()) {
                arrayList.add(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS);
            }
            if (vIZOnlyOnePageFlowInterface.getMRZFeatureRequirement() != FeatureRequirement.REQUIRED) {
                arrayList.add(CaptureRequestOption.ALLOW_DISREGARDING_MRZ_REQUIREMENT);
            }
            if (vIZOnlyOnePageFlowInterface.getFaceImageFeatureRequirement() != FeatureRequirement.REQUIRED) {
                arrayList.add(CaptureRequestOption.ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT);
            }
            if (vIZOnlyOnePageFlowInterface.getQRCodeFeatureRequirement() != FeatureRequirement.REQUIRED) {
                arrayList.add(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT);
            }
            // Fast capture is added only when the flow asks for it and neither a QR code nor a
            // face image is needed at all; an MRZ requirement does not block it.
            if (vIZOnlyOnePageFlowInterface.getFastCaptureMode() && vIZOnlyOnePageFlowInterface.getQRCodeFeatureRequirement() == FeatureRequirement.NOT_REQUIRED && vIZOnlyOnePageFlowInterface.getFaceImageFeatureRequirement() == FeatureRequirement.NOT_REQUIRED) {
                arrayList.add(CaptureRequestOption.FAST_CAPTURE_MODE);
            }
            // A negative timeout gives null, so no manual capture is offered; zero or more is
            // passed on as the delay.
            Long allowManualCaptureAfter = vIZOnlyOnePageFlowInterface.allowManualCaptureAfterTimeout() >= 0 ? Long.valueOf(vIZOnlyOnePageFlowInterface.allowManualCaptureAfterTimeout()) : null;
            CaptureRequestOption[] options = (CaptureRequestOption[]) arrayList.toArray(new CaptureRequestOption[0]);
            // Maps the core validation setting onto the capture API's own enum.
            nl.galtatia.ocr.vizcapture.api.MRZValidation mrzValidation;
            // A value with no matching case throws NoWhenBranchMatchedException instead of leaving
            // mrzValidation unset.
            switch (vIZOnlyOnePageFlowInterface.getMRZValidation()) {
                case NONE:
                    mrzValidation = nl.galtatia.ocr.vizcapture.api.MRZValidation.NO_VALIDATION;
                    break;
                case FULL:
                    mrzValidation = nl.galtatia.ocr.vizcapture.api.MRZValidation.FULL;
                    break;
                case ACCESS_CONTROL:
                    mrzValidation = nl.galtatia.ocr.vizcapture.api.MRZValidation.ACCESS_CONTROL;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            captureRequestConfiguration = new CaptureRequestConfiguration("VIZOnlyOnePageFlow", options, mrzValidation, allowManualCaptureAfter);
        } else if (flow instanceof VIZOnlyBothSidesFlowInterface) {
            // Starts from the DEFAULT_AUTO preset and keeps its MRZ validation and manual-capture
            // delay; only the two QR options are added, and only when the repository says a QR
            // code is required.
            captureRequestConfiguration = CaptureRequestConfiguration.DEFAULT_AUTO;
            ArrayList arrayList2 = (ArrayList) kotlin.collections.ArraysKt.toMutableList(captureRequestConfiguration.getCaptureOptions());
            if (isQRCodeRequired) {
                arrayList2.add(CaptureRequestOption.REQUIRE_QR_CODE);
                arrayList2.add(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT);
            }
            Object[] array = arrayList2.toArray(new CaptureRequestOption[0]);
            captureRequestConfiguration = new CaptureRequestConfiguration("VIZOnlyBothSidesFlow", (CaptureRequestOption[]) array, captureRequestConfiguration.getMRZValidation(), captureRequestConfiguration.getAllowManualCaptureAfter());
        } else if (flow instanceof NFCWithAccessControlFlowInterface) {
            NFCWithAccessControlFlowInterface nFCWithAccessControlFlowInterface = (NFCWithAccessControlFlowInterface) flow;
            captureRequestConfiguration = CaptureRequestConfiguration.ACCESS_CONTROL;
            ArrayList arrayList3 = (ArrayList) kotlin.collections.ArraysKt.toMutableList(captureRequestConfiguration.getCaptureOptions());
            // FAST_CAPTURE_MODE is dropped when either a QR code or a personal number is required,
            // but the QR options are added only for a QR code. For example, a flow needing the
            // personal number and no QR code gets the ACCESS_CONTROL options minus fast mode.
            if (isQRCodeRequired || nFCWithAccessControlFlowInterface.shouldRequirePersonalNumber()) {
                arrayList3.remove(CaptureRequestOption.FAST_CAPTURE_MODE);
                if (isQRCodeRequired) {
                    arrayList3.add(CaptureRequestOption.REQUIRE_QR_CODE);
                    arrayList3.add(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT);
                }
            }
            Object[] array2 = arrayList3.toArray(new CaptureRequestOption[0]);
            captureRequestConfiguration = new CaptureRequestConfiguration("NFCWithAccessControlFlow", (CaptureRequestOption[]) array2, captureRequestConfiguration.getMRZValidation(), captureRequestConfiguration.getAllowManualCaptureAfter());
        } else {
            // Any flow not matched above ends here and is labelled NFCWithVIZFlow unless it is a
            // both-sides or fallback NFC flow; all three get the same fixed options, FULL MRZ
            // validation and no manual-capture delay.
            String flowName = flow instanceof NFCWithVIZBothSidesFlowInterface ? "NFCWithVIZBothSidesFlow" : flow instanceof NFCWithVIZFallbackFlowInterface ? "NFCWithVIZFallbackFlow" : "NFCWithVIZFlow";
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add(CaptureRequestOption.REQUIRE_MRZ);
            arrayList5.add(CaptureRequestOption.REQUIRE_FACE_IMAGE);
            arrayList5.add(CaptureRequestOption.ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT);
            arrayList5.add(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS);
            arrayList5.add(CaptureRequestOption.REQUIRE_SHARP_IMAGE);
            arrayList5.add(CaptureRequestOption.REQUIRE_NO_GLARE_ON_DOCUMENT);
            arrayList5.add(CaptureRequestOption.REQUIRE_NO_FINGER_ON_DOCUMENT);
            if (isQRCodeRequired) {
                arrayList5.add(CaptureRequestOption.REQUIRE_QR_CODE);
                arrayList5.add(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT);
            }
            captureRequestConfiguration = new CaptureRequestConfiguration(flowName, (CaptureRequestOption[]) arrayList5.toArray(new CaptureRequestOption[0]), nl.galtatia.ocr.vizcapture.api.MRZValidation.FULL, null);
        }
        PageCaptureConfiguration pageCaptureConfiguration = (PageCaptureConfiguration) captureSetup.getFirst();
        List arrayList4 = (List) captureSetup.getSecond();
        CaptureParameters captureParameters = new CaptureParameters(flow, readIDSession, pageCaptureConfiguration, arrayList4, captureRequestConfiguration);
        // Analytics restart for this session before the new capture parameters reach the screen.
        this.loggingRepository.restartAnalytics(readIDSession);
        ReadTracker current = currentScreenState();
        // A new capture shows the camera again: storing the page before it blanked the screen.
        ReadTracker screenState = current.copy(current.getNoChipError(), false, current.isLoading(), current.getMessageResId(), current.getSessionPrepared(), captureParameters, current.getRequestCameraPermission(), current.getStopCapture());
        // MutableLiveData.setValue must run on the main thread, so startCapture has to be called
        // from it.
        this.mutableScreenState.setValue(screenState);

        // Starts the VIZ capture timeout only when the flow defines one.
        if (this.flow instanceof VIZFlowInterface && ((VIZFlowInterface) this.flow).getVizCaptureTimeout() > 0) {
            // Only one timeout runs at a time: the previous one is cancelled and cleared before a
            // new VizScanStepCoroutine starts with CAPTURE_TIMEOUT.
            Job job = this.timeoutJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            this.timeoutJob = null;
            this.timeoutJob = B_2.v(W_2.i(this), this.ioDispatcher, null, new VizScanStepCoroutine(this, StepAction.CAPTURE_TIMEOUT), 2);
        }
        // The capture job is restarted last, once the screen state already holds the new
        // parameters; it starts whether or not a timeout was set up.
        restartCaptureJob(this);
    }

    /**
     * Resolves the screen after the scan again: the retry that NfcReadHelper.resolveNavigation
     * runs after a failed session commit.
     */
    public final void continueToNextScreen() {
        // The returned Job is not stored, so neither restartCaptureJob nor startCapture cancels
        // this navigation step.
        B_2.v(W_2.i(this), null, null, new VizScanStepCoroutine(this, StepAction.RESOLVE_NAVIGATION), 3);
    }

    /** A hint stays for the step throttle's window. */
    @Override
    public final long getHintDurationMillis() {
        return this.minUpdateIntervalMs;
    }

    /**
     * A hint shows as the step's message and NoScanHint returns the step to Idle; like the quality
     * hints, only an idle step or an earlier hint is replaced.
     */
    @Override
    public final void showHint(ScanHint hint, boolean force) {
        Object current = this.mutableStepState.getValue();
        // A null step also counts as replaceable; any other ScanAction kind stays in place and the
        // hint is dropped.
        if (current == null || current instanceof ScanAction.Idle || current instanceof ScanAction.Message) {
            // The force flag passes through, so a forced hint skips setStep's repeat and throttle
            // checks.
            setStep(hint instanceof ScanHintMessage ? new ScanAction.Message(((ScanHintMessage) hint).getMessageResId()) : ScanAction.Idle.INSTANCE, force);
        }
    }

    /**
     * When z is true the step is always applied and timestamped; when false, the checks below may
     * drop it.
     */
    public final void setStep(ScanAction captureStep, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        androidx.lifecycle.MutableLiveData mutableState = this.mutableStepState;
        // Unless forced, repeated steps and changes within the minimum interval are ignored.
        if (!z) {
            Long l = this.lastUpdateTime;
            ScanAction readStep = (ScanAction) mutableState.getValue();
            // A step equal to the current one is always dropped. Leaving Idle is never
            // throttled, and neither is the first change, because lastUpdateTime is still null.
            // For example, with the last change at 10000 ms, a new step at 11500 is dropped and
            // one at 12000 is applied.
            if (captureStep.equals(readStep) || !(readStep instanceof ScanAction.Idle) && l != null && l.longValue() > currentTimeMillis - this.minUpdateIntervalMs) {
                return;
            }
        }
        // Only applied steps refresh the timestamp, so a burst of dropped steps does not push the
        // throttle window further out.
        this.lastUpdateTime = Long.valueOf(currentTimeMillis);
        mutableState.setValue(captureStep);
    }

    public final ReadTracker currentScreenState() {
        // A LiveData holding null is replaced by a fresh default ReadTracker, which is returned
        // but not stored back, so each such call builds a new one.
        Object obj = this.mutableScreenState.getValue();
        if (obj == null) {
            obj = new ReadTracker();
        }
        return (ReadTracker) obj;
    }

    /**
     * Gives the same result as currentScreenState.
     */
    public final ReadTracker currentState() {
        return currentScreenState();
    }

    /** The screen reads its view model as the value of the fragment's view-model lazy. */
    public final CaptureViewModel getValue() {
        return this;
    }

    /** Writes back the screen state, as the scan screen's observer does after a one-shot request. */
    public final UiStatePublisher uiState = new UiStatePublisher();

    public final class UiStatePublisher {
        public final void publish(ReadTracker state) {
            // Writes the outer view model's screen LiveData; like every setValue here it needs the
            // main thread.
            mutableScreenState.setValue(state);
        }
    }

    /**
     * Without a flow nothing is navigated.
     */
    public final void navigateBack() {
        Flow flow = this.readIDDataRepository.getFlow();
        if (flow == null) {
            return;
        }
        PageType lastPageType = this.readIDDataRepository.getLastPageType();
        NavigationRequest next;
        // Checks run in priority order: the instructions screen first; then, if a page type was
        // recorded, the confirmation screen or a fresh scan; otherwise document selection or
        // cancelling with USER_CANCELLED.
        if (this.instructionsRepository.shouldShowVizInstructions(flow, this.readIDDataRepository.getInternalDocumentType())) {
            next = new NavigationRequest.BackToFragment(VizAnimationFragment.class, 0, 2, null);
        } else if (lastPageType != null) {
            if (FlowExtensionsKt.shouldShowConfirmationImage(flow, this.readIDDataRepository.getResult(VIZResult.class), lastPageType)) {
                next = new NavigationRequest.BackToFragment(VizConfirmationFragment.class, 0, 2, null);
            } else {
                // Only the path back to the scan screen resets the session for a rescan, and the
                // reset runs before the navigation request is sent.
                this.sessionHelper.prepareRescan();
                next = new NavigationRequest.BackToFragment(VizScanFragment.class, 0, 2, null);
            }
        } else {
            next = flow instanceof VIZFlowInterface && ((VIZFlowInterface) flow).shouldShowDocumentSelection() ? new NavigationRequest.BackToFragment(DocumentSelectionFragment.class, 0, 2, null) : new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, 0, 6, null);
        }
        getNavigateTo().invoke(next);
    }

    public final void prepareSession() {
        ReadIDSession readIDSession = this.readIDDataRepository.getReadIDSession();
        if (readIDSession == null) {
            // A missing session ends the flow with SESSION_EXPIRED and leaves the screen state
            // untouched.
            getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.SESSION_EXPIRED, false, 0, 6, null));
            return;
        }
        Boolean useVulkan = this.readIDDataRepository.useVulkan();
        // The Vulkan setting is written only when the repository gives a value; the OCR model flag
        // and the confidence threshold are always written.
        if (useVulkan != null) {
            ReadIDSessionInternalStateProxy.INSTANCE.setInternalState(readIDSession, "FeatureUseVulkan", useVulkan);
        }
        boolean useNewMRZOCRModel = this.readIDDataRepository.useNewMRZOCRModel();
        ReadIDSessionInternalStateProxy readIDSessionInternalStateProxy = ReadIDSessionInternalStateProxy.INSTANCE;
        readIDSessionInternalStateProxy.setInternalState(readIDSession, "FeatureUseNewMRZOCRModel", useNewMRZOCRModel);
        readIDSessionInternalStateProxy.setInternalState(readIDSession, "MRZConfidenceScoreThreshold", this.readIDDataRepository.mrzConfidenceScoreThreshold());
        ReadTracker current = currentScreenState();
        // Copies the current state with sessionPrepared set to true and the second field set to
        // false, as startCapture also does; every other field is kept.
        ReadTracker screenState = current.copy(current.getNoChipError(), false, current.isLoading(), current.getMessageResId(), true, current.getCaptureRequest(), current.getRequestCameraPermission(), current.getStopCapture());
        this.mutableScreenState.setValue(screenState);
    }
}
