/*
 * Drives the camera screen that captures a document's visual zone: it inflates the layout into a
 * binding and an orientation holder, styles the views from the flow's colours, asks for the camera
 * permission on start, and starts capture once the view model's screen state carries a new,
 * prepared request. The capture view reports back to this same object: quality hints and progress
 * become scan steps in the view model, and the final result is converted, checked against a
 * personal-number rule, stored in the repository and saved through the view model. Two LiveData
 * streams close the loop, with screen state driving visibility, page labels and capture start, and
 * step state driving the status line. stopCapture clears the shared handler, so delayed tasks
 * posted on it before then are dropped.
 */
package app.manualinput

import app.capture.CaptureParameters
import app.capture.ui.CaptureViewModel
import app.capture.ui.NfcOutcome
import app.capture.ui.ReadTracker
import app.capture.ui.ScanAction
import app.capture.ui.storeCaptureResult
import app.capture2.PageCaptureManager
import app.torrovia.ViewFinder
import app.layout.CoverageResult
import app.overlay.DetectorBundle
import app.flow.resolvePageTypes as pageTypesToScan
import fonts.FontLoader
import graphics.toPorterDuffColorFilter as filterFor
import app.views.VizBinding
import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.ManualInputMode
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.events.ScreenPresented
import com.pelmelin.core.events.VIZManualCaptureClicked
import com.pelmelin.core.events.VIZProcessFinished
import com.pelmelin.core.events.VIZScanFinished
import com.pelmelin.core.events.VIZScanStarted
import com.pelmelin.core.events.VIZSecondCaptureReason
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.flows.base.VIZOnlyBothSidesFlowInterface
import com.pelmelin.core.fragments.ConfigurableRotationFragment
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NfcUtilsKt.getDocumentInfo
import com.pelmelin.core.utils.NfcUtilsKt.getNfcAccessKey
import com.pelmelin.mrz.components.ProgressTextView
import com.pelmelin.mrz.components.VerticalTextView
import com.pelmelin.mrz.results.VIZResult
import com.pelmelin.mrz.utils.FlowExtensionsKt.getPageTypeForFlow
import com.pelmelin.mrz.utils.FlowExtensionsKt.isPassportPage
import com.pelmelin.mrz.utils.BaseUIMappingExtensionsKt.toFeature
import com.pelmelin.mrz.utils.BaseUIMappingExtensionsKt.toPageType
import com.pelmelin.mrz.utils.BaseUIMappingExtensionsKt.toQualityCriterion
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import nl.galtatia.analytics.utils.ReadIDOrientationHelper
import nl.galtatia.mrtd.model.CaptureMode
import nl.galtatia.ocr.engine.mrz.icao.TD1Data
import nl.galtatia.ocr.engine.mrz.icao.TD3Data
import nl.galtatia.ocr.engine.mrz.icao.TDData
import nl.galtatia.ocr.vizcapture.api.CaptureCompletion
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration
import nl.galtatia.ocr.vizcapture.api.CaptureResult
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation
import nl.galtatia.ocr.vizcapture.api.QualityAssessment
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView
import nl.galtatia.ocr.vizcapture.api.VIZProgressIndicator
import nl.galtatia.ocr.vizcapture.api.VisualDocumentCaptureCallback
import social.julia.notbot.app.R

/** Looks up a required child view and fails with the view's resource name when it is missing. */
private inline fun <reified T : View> View.find(id: Int): T =
    (ViewFinder.find<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))) as T

/**
 * Serves as the capture view's callback and progress indicator, so one instance receives quality
 * updates, progress and the final result. Rotation does not recreate the view, because
 * getCanRotateWithViewRecreation returns false; onConfigurationChanged updates the orientation
 * holder in place instead.
 */
class VizScanFragment : ScreenFragment(), ConfigurableRotationFragment, VisualDocumentCaptureCallback, VIZProgressIndicator {

    /**
     * Scoped to this fragment by viewModels(); it holds the timeout and capture jobs, the retry
     * count and both LiveData streams that the rest of the class reads and writes.
     */
    val viewModel: CaptureViewModel by viewModels()

    /**
     * Assigned in onCreateView; nearly every other member reads it, so none of them may run before
     * the view has been created.
     */
    lateinit var binding: VizBinding
        private set
    /**
     * Guidance indicator views, inflated next to the main layout and handed to the capture view in
     * setupViews; cleared again in onDestroyView.
     */
    private var guidanceBinding: DetectorBundle? = null
    /**
     * Wireframe view built in setupViews and passed to the capture view as its document overlay.
     */
    private var documentOverlay: View? = null

    /**
     * Holds the binding and the current landscape flag; methods use it to pick the landscape or
     * portrait twin of a control.
     */
    private var orientationState: CoverageResult? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because the holder is null at
     * those times.
     */
    val instructionBinding get() = orientationState!!

    /** Set when the camera permission was asked from the state's one-shot request. */
    var cameraPermissionAsked = false

    /**
     * Torch state that survives recreation through the saved instance bundle; the torch toggles
     * flip it through setTorch.
     */
    var torchOn = false

    /**
     * When true, the next trackFragmentStartedEvent skips the VIZScanStarted event; that call then
     * resets the flag to false.
     */
    @JvmField var scanStartedTracked = false

    /**
     * Last capture request handed to the capture view; updateUi compares against it by identity so
     * that one request starts capture only once.
     */
    private var startedCapture: CaptureParameters? = null

    override fun getScreen() = Screen.VIZ_SCAN

    override fun getScreenName() = "viz_scan"

    /**
     * Rotation is handled in place: the holder is updated only when the device orientation differs
     * from the one it holds. For example, a holder with landscape=false on a device that is now in
     * landscape triggers update(true).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationState?.let {
            val isLandscape = ReadIDOrientationHelper.isDeviceInLandscape(context)
            if (isLandscape != it.landscape) {
                it.update(isLandscape)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restores the torch state saved by onSaveInstanceState under the same key;
        // updateTorchVisibility applies it later through setTorch.
        if (savedInstanceState != null) {
            torchOn = savedInstanceState.getBoolean("instance_state_torch_was_on")
        }

        // Each find call throws with the missing id's resource name, so a layout that lacks any of
        // these views fails here, not at first use.
        val view = inflater.inflate(R.layout.readid_fragment_viz, container, false)
        val btnManualCaptureLandscape = view.find<Button>(R.id.btnManualCaptureLandscape)
        val btnManualCapturePortrait = view.find<Button>(R.id.btnManualCapturePortrait)
        // Required by the layout, but not kept in the binding
        view.find<LinearLayout>(R.id.buttonContainerLandscape)
        view.find<LinearLayout>(R.id.buttonContainerPortrait)
        val ivBackLandscape = view.find<ImageView>(R.id.ivBackLandscape)
        val ivBackPortrait = view.find<ImageView>(R.id.ivBackPortrait)
        val ivManualInputLandscape = view.find<ImageView>(R.id.ivManualInputLandscape)
        val ivManualInputPortrait = view.find<ImageView>(R.id.ivManualInputPortrait)
        val llManualInputLandscape = view.find<LinearLayout>(R.id.llManualInputLandscape)
        val llManualInputPortrait = view.find<LinearLayout>(R.id.llManualInputPortrait)
        val llTorchLandscape = view.find<LinearLayout>(R.id.llTorchLandscape)
        val llTorchPortrait = view.find<LinearLayout>(R.id.llTorchPortrait)
        val ptStatus = view.find<ProgressTextView>(R.id.ptStatus)
        val tbTorchLandscape = view.find<ToggleButton>(R.id.tbTorchLandscape)
        val tbTorchPortrait = view.find<ToggleButton>(R.id.tbTorchPortrait)
        val tvDocumentPageLandscape = view.find<TextView>(R.id.tvDocumentPageLandscape)
        val tvDocumentPagePortrait = view.find<VerticalTextView>(R.id.tvDocumentPagePortrait)
        // Required by the layout, but not kept in the binding
        view.find<TextView>(R.id.tvManualInputLandscape)
        view.find<VerticalTextView>(R.id.tvManualInputPortrait)
        val tvTorchLandscape = view.find<TextView>(R.id.tvTorchLandscape)
        val tvTorchPortrait = view.find<VerticalTextView>(R.id.tvTorchPortrait)
        val vizCaptureView = view.find<VIZCaptureView>(R.id.vizCaptureView)

        // Bundles the landscape and portrait twin of each control; the orientation holder picks
        // between them.
        val vizBinding = VizBinding(
            viewGroup = view as ConstraintLayout,
            btnManualCaptureLandscape = btnManualCaptureLandscape,
            btnManualCapturePortrait = btnManualCapturePortrait,
            ivBackLandscape = ivBackLandscape,
            ivBackPortrait = ivBackPortrait,
            ivManualInputLandscape = ivManualInputLandscape,
            ivManualInputPortrait = ivManualInputPortrait,
            llManualInputLandscape = llManualInputLandscape,
            llManualInputPortrait = llManualInputPortrait,
            llTorchLandscape = llTorchLandscape,
            llTorchPortrait = llTorchPortrait,
            ptStatus = ptStatus,
            tbTorchLandscape = tbTorchLandscape,
            tbTorchPortrait = tbTorchPortrait,
            tvDocumentPageLandscape = tvDocumentPageLandscape,
            tvDocumentPagePortrait = tvDocumentPagePortrait,
            tvTorchLandscape = tvTorchLandscape,
            tvTorchPortrait = tvTorchPortrait,
            vizCaptureView = vizCaptureView
        )
        binding = vizBinding

        val isLandscape = ReadIDOrientationHelper.isDeviceInLandscape(context)
        // update runs with the current orientation straight away, so the holder's layout matches
        // the device before the view is shown.
        val coverage = CoverageResult()
        coverage.binding = vizBinding
        coverage.landscape = isLandscape
        coverage.update(isLandscape)
        orientationState = coverage

        // Inflated against the container but not attached; the capture view receives these views
        // later through setGuidanceIndicator and the placeholder setters.
        val guidanceView = inflater.inflate(R.layout.readid_view_viz_guidance_indicator, container, false)
        val faceImage = guidanceView.find<ImageView>(R.id.faceImage)
        val frame = guidanceView as FrameLayout
        val mrz = guidanceView.find<TextView>(R.id.mrz)
        guidanceBinding = DetectorBundle(
            faceImage = faceImage,
            frame = frame,
            mrz = mrz
        )

        return view
    }

    /**
     * Drops the view-bound references. Clearing startedCapture means a request that was already
     * started can start again on a newly created view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orientationState = null
        guidanceBinding = null
        documentOverlay = null
        startedCapture = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("instance_state_torch_was_on", torchOn)
    }

    /**
     * Each time the fragment becomes visible, the retry count, step and pendingState are reset
     * before the camera permission is requested.
     */
    override fun onStart() {
        super.onStart()

        viewModel.run {
            pendingRetries = 0
            setStep(ScanAction.Idle, true)
            pendingState = null
        }

        // Posted with a 500 ms delay on the handler, so a stopCapture call before it fires also
        // drops the request; a grant then starts capture through permissionLauncher.
        handler.postDelayed({ permissionLauncher.launch(Manifest.permission.CAMERA) }, 500L)
    }

    /**
     * Whenever the fragment leaves the screen, capture is cancelled, the torch is turned off and
     * handler tasks are cleared.
     */
    override fun onStop() {
        super.onStop()
        stopCapture()
    }

    override fun getCanRotateWithViewRecreation() = false

    override fun backButtonPressed() {
        viewModel.navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Announced only when the string has text: on API 28 and later it becomes the pane title,
        // on older versions it is announced once.
        val accessibilityText = getString(R.string.readid_viz_scan_screen_orientation_accessibility_announcement_text)
        if (accessibilityText.isNotBlank()) {
            if (Build.VERSION.SDK_INT >= 28) {
                view.accessibilityPaneTitle = accessibilityText
            } else {
                view.announceForAccessibility(accessibilityText)
            }
        }

        // Starts with progress shown and the camera, status line and manual button hidden;
        // updateUi shows the camera once a capture request arrives.
        initScreenViews(view, 0, 0)
        showProgress(true)
        binding!!.vizCaptureView.visibility = View.GONE

        binding!!.ptStatus.visibility = View.GONE
        val oState = orientationState!!
        val manualButton = if (oState.landscape) oState.binding!!.btnManualCaptureLandscape else oState.binding!!.btnManualCapturePortrait
        manualButton.visibility = View.GONE

        // setupViews needs binding and orientationState, which onCreateView has already set, and
        // it must run before updateUi starts reading screen state.
        setupViews()

        // Both observers are bound to the view lifecycle, so they stop at onDestroyView; the casts
        // assume the streams carry ReadTracker and ScanAction values.
        viewModel.screenState.observe(viewLifecycleOwner) { updateUi(it as ReadTracker) }
        viewModel.stepState.observe(viewLifecycleOwner) { updateCaptureState(it as ScanAction) }
        observeNavigation(viewModel)
    }

    /**
     * Registered while the fragment is being constructed, which registerForActivityResult requires
     * before the fragment is created. A grant starts capture through the view model; a refusal
     * opens the permission dialog.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            viewModel.startCapture()
        } else {
            showCameraPermissionError()
        }
    }

    /**
     * Turns a quality assessment into a hint on the status line. A hint replaces only an Idle or
     * Message step, so progress, capture or success steps are never overwritten. An assessment
     * that has no mapped text, including null, sets Idle and clears any earlier hint.
     */
    override fun captureStatusUpdated(pageCaptureConfiguration: PageCaptureConfiguration?, qualityAssessment: QualityAssessment?) {
        LogUtils.d("viz_scan", "captureStatusUpdated")
        LogUtils.d("viz_scan", "- Page capture configuration: ${pageCaptureConfiguration?.description}")
        LogUtils.d("viz_scan", "- Quality assessment: $qualityAssessment")

        val vm = viewModel

        qualityAssessment?.let {
            vm.currentScreenState()
        }

        // A null step counts as Idle, as before the first setStep call.
        val ui = vm.mutableStepState.value as ScanAction?
        val current = ui ?: ScanAction.Idle
        val isRetryable = current is ScanAction.Idle || current is ScanAction.Message
        if (!isRetryable) {
            return
        }

        // For example, GLARE_ON_DOCUMENT while the step is Idle sets Message with
        // readid_no_glare_on_document, and a later null assessment sets Idle again.
        val messageId = when (qualityAssessment) {
            QualityAssessment.TOO_FAR_FROM_CAMERA -> R.string.readid_hold_document_closer
            QualityAssessment.FINGER_ON_DOCUMENT -> R.string.readid_no_finger_on_document
            QualityAssessment.GLARE_ON_DOCUMENT -> R.string.readid_no_glare_on_document
            QualityAssessment.OUT_OF_FOCUS -> R.string.readid_document_out_of_focus
            QualityAssessment.NO_MRZ_FOUND -> R.string.readid_no_mrz_detected
            QualityAssessment.NO_FACE_IMAGE_FOUND -> R.string.readid_no_face_image_detected
            QualityAssessment.NO_QR_CODE_FOUND -> R.string.readid_no_qr_code_detected
            else -> 0
        }

        vm.setStep(
            if (messageId != 0) ScanAction.Message(messageId) else ScanAction.Idle,
            false
        )
    }

    /**
     * Restarts scanning for the current page. Flows that implement
     * NFCWithVIZBothSidesFlowInterface clear repository data and rebuild the views, so the page
     * label is recomputed; other flows only prepare the session for a rescan. Retries, step and
     * pendingState are then reset as in onStart before capture starts again.
     */
    fun resetCapture(flow: Flow? = this.flow) {
        if (flow is NFCWithVIZBothSidesFlowInterface) {
            viewModel.readIDDataRepository.resetData(false, false)
            setupViews()
        } else {
            viewModel.sessionHelper.prepareRescan()
        }
        viewModel.run {
            pendingRetries = 0
            setStep(ScanAction.Idle, true)
            pendingState = null
        }
        viewModel.startCapture()
    }

    /**
     * Stops capture after a successful chip read, or offers to repeat the scan when no chip was
     * found (or, where the flow allows, to go on without it).
     */
    fun showNoChipError(outcome: NfcOutcome) {
        // OK means the chip was read. Capture stops after one second, and because the stop is
        // posted on the handler, an earlier stopCapture call removes it.
        if (outcome == NfcOutcome.OK) {
            handler.postDelayed({ stopCapture() }, 1000L)
        } else {
            val allowContinue = outcome == NfcOutcome.NO_CHIP_WITH_CONTINUE
            // Continue and skip never apply together; each one adds a second button and its own
            // suffix to the message.
            val allowSkip = !allowContinue && outcome == NfcOutcome.NO_CHIP_WITH_SKIP_READING

            val message: String
            var alternativeTextResId = 0

            LogUtils.w("viz_scan", "Show no NFC chip error")

            if (allowContinue) {
                alternativeTextResId = R.string.readid_continue
                message = getString(R.string.readid_no_chip_error_message) + ' ' + getString(R.string.readid_repeat_or_continue)
            } else if (allowSkip) {
                alternativeTextResId = R.string.readid_skip_reading
                message = getString(R.string.readid_no_chip_error_message) + ' ' + getString(R.string.readid_repeat_or_skip)
            } else {
                // With neither option, a zero resource id is passed as the alternative text.
                alternativeTextResId = 0
                message = getString(R.string.readid_no_chip_error_message) + ' ' + getString(R.string.readid_please_repeat_scan)
            }

            // Repeat runs resetCapture on the fragment's own flow; cancel only stops capture and
            // leaves the screen in place.
            showDialog(
                messageTitle = getString(R.string.readid_no_chip_warning_title),
                message = message,
                primaryText = R.string.readid_repeat_scan,
                primaryAction = { resetCapture() },
                alternativeText = alternativeTextResId,
                // Continue or skip: the capture stops and the flow goes on without the chip.
                alternativeAction = { stopCapture(); ScanProgressRunnable(this, 1).run() },
                negativeText = R.string.readid_cancel,
                negativeAction = { stopCapture() },
                bindLifecycle = false
            )
        }
    }

    /**
     * Handles the capture view's final callback. For every completion the pending timeout and
     * capture jobs are cancelled first. Only SUCCESS with a non-null result is processed: the page
     * type is resolved, the result converted, document types and NFC access data stored, the
     * fallback and personal-number rules applied, and then the screen is blanked and the result
     * saved in the view model's scope. FAILURE and CANCELLED are only logged.
     */
    override fun result(
        captureCompletion: CaptureCompletion,
        captureResult: CaptureResult?,
        configuration: CaptureRequestConfiguration,
        pagesToSave: List<*>,
        error: Throwable?
    ) {
        LogUtils.d("viz_scan", "result")
        LogUtils.d("viz_scan", "- Capture completion: $captureCompletion")

        val vm = viewModel
        // Cancelled before any branch, so a timeout cannot fire after a result has arrived.
        vm.timeoutJob?.cancel(null)
        vm.timeoutJob = null
        vm.captureJob?.cancel(null)
        vm.captureJob = null

        when (captureCompletion) {
            CaptureCompletion.SUCCESS -> captureResult?.let { result ->
                val repo = vm.readIDDataRepository
                val flow = repo.flow

                LogUtils.d("viz_scan", "Store VIZ data")

                val pageCaptureConfiguration = result.pageCaptureConfiguration
                // When the configuration maps to no page type, this falls back to the first page
                // type the flow still expects; first() throws when that list is empty.
                val scannedPageType = toPageType(pageCaptureConfiguration) ?: repo.let {
                    pageTypesToScan(it.flow, it.internalDocumentTypes, it.lastPageType).first()
                }

                LogUtils.d("viz_scan", "Scanned page type: $scannedPageType")

                val documentType = InternalDocumentType.fromPageType(scannedPageType)

                // Stored and saved before the result is converted, so later page resolution in
                // setupViews or trackScreenPresentedEvent starts from this page.
                repo.setLastPageType(scannedPageType)
                repo.saveSessionState()

                val features = result.features
                // Each feature image is extracted only when the result carries features; otherwise
                // all three stay null.
                val faceImage = features?.let { result.extractFeature(it.faceImage) }
                val mrzImage = features?.let { result.extractFeature(it.mrz) }
                val qrCodeImage = features?.let { result.extractFeature(it.qrCode) }

                // Converts the library result into the app's own result type. Each enum is mapped
                // case by case inside a when expression, so an added library constant fails to
                // compile here instead of being mapped silently.
                val captureResult = com.pelmelin.mrz.results.CaptureResult(
                    result.documentImage,
                    when (result.captureMode) {
                        CaptureMode.AUTOMATIC -> com.pelmelin.mrz.results.CaptureMode.AUTOMATIC
                        CaptureMode.AUTOMATIC_DEGRADED -> com.pelmelin.mrz.results.CaptureMode.AUTOMATIC_DEGRADED
                        CaptureMode.MANUAL -> com.pelmelin.mrz.results.CaptureMode.MANUAL
                    },
                    toPageType(result.pageCaptureConfiguration),
                    toFeature(result.features?.faceImage, faceImage),
                    toFeature(result.features?.mrz, mrzImage),
                    toFeature(result.features?.qrCode, qrCodeImage),
                    result.qrCodeResult?.let { rawResult ->
                        com.pelmelin.mrz.results.QRCodeResult(
                            rawResult.value,
                            when (rawResult.validation) {
                                QRCodeValidation.NO_VALIDATION -> com.pelmelin.mrz.results.QRCodeResult.QRCodeValidation.NO_VALIDATION
                                QRCodeValidation.DUTCH_BSN -> com.pelmelin.mrz.results.QRCodeResult.QRCodeValidation.DUTCH_BSN
                                QRCodeValidation.MRZ -> com.pelmelin.mrz.results.QRCodeResult.QRCodeValidation.MRZ
                            }
                        )
                    },
                    toQualityCriterion(result.qualityCriteria?.sharpImage),
                    toQualityCriterion(result.qualityCriteria?.noGlare),
                    toQualityCriterion(result.qualityCriteria?.noFinger)
                )

                // For passport pages where the flow yields a second page type, both document types
                // are stored; otherwise only the scanned type is stored.
                val combinedMRZTypes = flow?.let { getPageTypeForFlow(it, captureResult) }
                if (isPassportPage(captureResult.pageType) && combinedMRZTypes != null) {
                    repo.setInternalDocumentTypes(listOf(documentType, InternalDocumentType.fromPageType(combinedMRZTypes)))
                } else {
                    repo.setInternalDocumentType(documentType)
                }

                val mrzData = result.mrzData
                // The key and document info are computed even when the MRZ data is null, but they
                // are stored only when MRZ data exists. The repo.nfcAccessKey check below can
                // therefore see a key kept from an earlier page.
                val nfcAccessKey = getNfcAccessKey(mrzData)
                val documentInfo = getDocumentInfo(mrzData)

                if (mrzData != null) {
                    repo.setNfcAccessData(nfcAccessKey, documentInfo)
                }

                // Fallback flows need a second capture when no access key is stored or when the
                // device has no NFC adapter; the reason is tracked separately for each case.
                if (flow is NFCWithVIZFallbackFlowInterface) {
                    if (repo.nfcAccessKey == null) {
                        repo.setFallbackRequired(true)
                        flow.readIDTracker?.trackEvent(VIZSecondCaptureReason("missing_mrz"))
                    } else if (!vm.nfcInfoRepository.hasNfcAdapter()) {
                        repo.setFallbackRequired(true)
                        flow.readIDTracker?.trackEvent(VIZSecondCaptureReason("no_nfc_support"))
                    }
                }

                // Records whether the personal-number rule below decided the QR requirement; if it
                // did not, the requirement is cleared after the block.
                var qrCodeRequirementSet = false

                if (pageCaptureConfiguration != null) {
                    val qrResult = result.qrCodeResult

                    // When this page has no MRZ, the MRZ of the saved VIZ result is used, for
                    // example when an earlier page supplied it.
                    val resolvedMrzData = mrzData
                        ?: repo.getResult(VIZResult::class.java)?.mrzData

                    if (flow is DocumentTypeFlowInterface &&
                        flow.shouldRequirePersonalNumber() &&
                        (resolvedMrzData is TD1Data || resolvedMrzData is TD3Data)
                    ) {
                        // Only TD1 and TD3 data reach this point. TD1 supplies its optional data;
                        // TD3 supplies its optional data with the check digit appended.
                        val mrzDataTD = resolvedMrzData as TDData
                        val docCode = mrzDataTD.documentCode
                        val docCountry = mrzDataTD.issuingCountry

                        val optionalData = if (resolvedMrzData is TD1Data) {
                            resolvedMrzData.optionalData
                        } else {
                            (resolvedMrzData as TD3Data).run { optionalData + optionalDataCheckDigit }
                        }

                        // Checked for "I<" documents and for TD3 documents outside the listed codes
                        val isRegionSpecific = docCode == "I<" ||
                            (!Pattern.compile("^(PD|PS|PO|PT|PR)$").matcher(docCode).matches() && resolvedMrzData is TD3Data)

                        // The rule fires for country code NLD when the optional data is not nine
                        // digits followed by one or more '<' and one digit, and the QR value is
                        // not exactly nine digits. For example, optional data of only '<'
                        // characters with no QR value fires it, because null != true holds.
                        if (isRegionSpecific && docCountry == "NLD" &&
                            !optionalData.matches("^\\d{9}<+\\d$".toRegex()) &&
                            qrResult?.value?.matches("^\\d{9}$".toRegex()) != true
                        ) {
                            qrCodeRequirementSet = true
                            // On the front data page, a QR code becomes required for the next page
                            // and, outside both-sides flows, the second-capture reason is tracked.
                            if (pageCaptureConfiguration.description == PageCaptureConfiguration.PASSPORT_DATA_PAGE_FRONT.description) {
                                repo.setQRCodeRequired(true)
                                if (!(flow is VIZOnlyBothSidesFlowInterface || flow is NFCWithVIZBothSidesFlowInterface)) {
                                    flow.readIDTracker?.trackEvent(VIZSecondCaptureReason("personal_number_required"))
                                }
                            } else if (pageCaptureConfiguration.description == PageCaptureConfiguration.IDENTITY_CARD_TD1_BACK.description ||
                                pageCaptureConfiguration.description == PageCaptureConfiguration.PASSPORT_DATA_PAGE_BACK.description
                            ) {
                                // Back pages get three attempts. Counts 1 and 2 prepare a rescan
                                // and return before anything is saved; at count 3 the requirement
                                // is dropped and the result is saved anyway. onStart and
                                // resetCapture set the count back to 0.
                                vm.pendingRetries++
                                val retryMessage = "No personal number in attempt ${vm.pendingRetries}/3."
                                if (vm.pendingRetries < 3) {
                                    LogUtils.d("viz_scan", "$retryMessage Retry VIZ capture.")
                                    vm.sessionHelper.prepareRescan()
                                    repo.setQRCodeRequired(true)
                                    vm.startCapture()
                                    // Returning here skips storeCaptureResult, so a retried page
                                    // is never saved.
                                    return
                                } else {
                                    LogUtils.d("viz_scan", "$retryMessage Ignoring missing personal number.")
                                    repo.setQRCodeRequired(false)
                                }
                            }
                        }
                    }
                }

                if (!qrCodeRequirementSet) {
                    repo.setQRCodeRequired(false)
                }

                val currentUi = vm.currentScreenState()
                // blank hides the camera in updateUi, and isLoading keeps progress visible while
                // the result is saved.
                vm.mutableScreenState.value = currentUi.copy(blank = true, isLoading = true)
                vm.viewModelScope.launch {
                    // Runs in the view model's scope, so the save goes on even if this fragment's
                    // view is destroyed first.
                    vm.storeCaptureResult(documentInfo, captureResult, scannedPageType, mrzData, nfcAccessKey, flow)
                }
            }

            // Failure and cancellation leave the step and screen state unchanged; only the jobs
            // above were cancelled.
            CaptureCompletion.FAILURE -> LogUtils.e("viz_scan", "Failure: ${error?.message}")

            CaptureCompletion.CANCELLED -> LogUtils.i("viz_scan", "Cancelled")
        }
    }

    /**
     * Sets the camera torch, keeps torchOn for instance saving, and mirrors the state on the
     * visible toggle and its label; only the current orientation's controls are updated.
     */
    fun setTorch(isTorchOn: Boolean) {
        LogUtils.i("viz_scan", "Set torch ${if (isTorchOn) "on" else "off"}")
        torchOn = isTorchOn
        binding!!.vizCaptureView.setTorchOn(isTorchOn)

        val oState = orientationState!!
        val torchToggle = if (oState.landscape) oState.binding!!.tbTorchLandscape else oState.binding!!.tbTorchPortrait
        torchToggle.isChecked = isTorchOn

        val textRes = if (isTorchOn) R.string.readid_torch_on else R.string.readid_torch_off
        val oState2 = orientationState!!
        val torchText = if (oState2.landscape) oState2.binding!!.tvTorchLandscape else oState2.binding!!.tvTorchPortrait
        torchText.setText(textRes)
    }

    /**
     * Styles and wires the screen from the flow, and returns at once when the view model has no
     * flow. It sets the back listeners, status colours and label margins, writes the page label
     * into screen state, tints the progress and guidance views, builds the document overlay,
     * configures the capture view, shows manual input only for access-control flows with a manual
     * mode, and finishes with torch visibility. resetCapture calls it again, which reapplies the
     * listeners and recomputes the label.
     */
    private fun setupViews() {
        val flow = viewModel.flow ?: return

        binding!!.let { cMap ->
            cMap.ivBackPortrait.setOnClickListener {
                backButtonPressed()
            }
            cMap.ivBackLandscape.setOnClickListener {
                backButtonPressed()
            }
        }

        context?.let { context ->
            val statusBgColor = flow.uiResources.get(context, UIResources.ReadIDColor.STATUS_BACKGROUND_COLOR)
            val statusTextColor = flow.uiResources.get(context, UIResources.ReadIDColor.STATUS_TEXT_COLOR)

            binding!!.let { cMap ->
                cMap.tvDocumentPagePortrait.background.colorFilter = statusBgColor.filterFor()
                cMap.tvDocumentPageLandscape.background.colorFilter = statusBgColor.filterFor()
                cMap.tvDocumentPagePortrait.setTextColor(statusTextColor)
                cMap.tvDocumentPageLandscape.setTextColor(statusTextColor)

                cMap.tvDocumentPagePortrait.text = null
                cMap.tvDocumentPageLandscape.text = null

                val buttonTextWidth = resources.getDimension(R.dimen.readid_viz_button_label_width)
                // Leaves room for the side button labels: the small margin plus the label width,
                // truncated to whole pixels. For example, 8.0 + 40.5 gives 48.
                val margin = (resources.getDimension(R.dimen.readid_margin_small) + buttonTextWidth).toInt()

                // The landscape label gets left and right margins; the portrait label is a
                // VerticalTextView, so its margins go on the top and bottom.
                cMap.tvDocumentPageLandscape.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(
                        left = margin,
                        right = margin
                    )
                }

                cMap.tvDocumentPagePortrait.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(
                        top = margin,
                        bottom = margin
                    )
                }

                val captureManager = viewModel.flowConfigurator
                val data = viewModel.readIDDataRepository
                // Only the first element of the returned pair (the second holds the alternatives)
                // is used, as the configuration of the page now being scanned.
                val pageConfiguration = PageCaptureManager.createPageCaptureConfigurations(viewModel.flow, data.internalDocumentTypes, data.lastPageType).first as PageCaptureConfiguration

                // Matched by description string. The back pages of all identity-card kinds share
                // one label, and any configuration not listed falls back to the passport-front
                // label.
                val textId = when (pageConfiguration.description) {
                    PageCaptureConfiguration.PASSPORT_DATA_PAGE_FRONT.description -> R.string.readid_scan_viz_passport_front
                    PageCaptureConfiguration.PASSPORT_DATA_PAGE_BACK.description -> R.string.readid_scan_viz_passport_back
                    PageCaptureConfiguration.IDENTITY_CARD_TD1_BACK.description -> R.string.readid_scan_viz_identity_card_back
                    PageCaptureConfiguration.IDENTITY_CARD_TD2_BACK.description -> R.string.readid_scan_viz_identity_card_back
                    PageCaptureConfiguration.IDENTITY_CARD_BACK.description -> R.string.readid_scan_viz_identity_card_back
                    PageCaptureConfiguration.CNIS_BACK.description -> R.string.readid_scan_viz_identity_card_back
                    PageCaptureConfiguration.IDENTITY_CARD_TD1_FRONT.description -> R.string.readid_scan_viz_identity_card_front
                    PageCaptureConfiguration.IDENTITY_CARD_TD2_FRONT.description -> R.string.readid_scan_viz_identity_card_front
                    PageCaptureConfiguration.IDENTITY_CARD_FRONT.description -> R.string.readid_scan_viz_identity_card_front
                    PageCaptureConfiguration.CNIS_FRONT.description -> R.string.readid_scan_viz_identity_card_front
                    PageCaptureConfiguration.DRIVING_LICENCE_FRONT.description -> R.string.readid_scan_viz_driving_licence_front
                    PageCaptureConfiguration.EU_DRIVING_LICENCE_FRONT.description -> R.string.readid_scan_viz_driving_licence_front
                    PageCaptureConfiguration.DRIVING_LICENCE_BACK.description -> R.string.readid_scan_viz_driving_licence_back
                    PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_A.description -> R.string.readid_scan_viz_visa_front
                    PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_B.description -> R.string.readid_scan_viz_visa_front
                    else -> R.string.readid_scan_viz_passport_front
                }

                // The label goes through screen state, so updateUi applies it to the page views of
                // both orientations.
                viewModel.mutableScreenState.value =
                    viewModel.currentScreenState().copy(messageResId = textId)
            }
        }

        context?.let { context ->
            binding!!.let { cMap ->
                val progressBar = cMap.ptStatus.binding.progressBar as android.widget.ProgressBar
                progressBar.background.colorFilter = flow.uiResources.get(context, UIResources.ReadIDColor.STATUS_BACKGROUND_COLOR).filterFor()
                progressBar.progressDrawable.colorFilter = flow.uiResources.get(context, UIResources.ReadIDColor.VIZ_SUCCESS_COLOR).filterFor()
                cMap.ptStatus.setTextColor(
                    flow.uiResources.get(context, UIResources.ReadIDColor.STATUS_TEXT_COLOR)
                )
            }
        }

        context?.let { context ->
            val wireframeColor = flow.uiResources.get(context, UIResources.ReadIDColor.VIZ_WIREFRAME_COLOR)

            // mutate() keeps the stroke change on this view's drawable instead of the state shared
            // with other users of the same resource.
            val gbDrawable = guidanceBinding!!.frame.background.mutate() as GradientDrawable
            gbDrawable.setStroke(
                resources.getDimensionPixelSize(R.dimen.readid_wireframe_stroke_width),
                wireframeColor
            )

            guidanceBinding!!.faceImage.setColorFilter(wireframeColor.filterFor())

            guidanceBinding!!.mrz.apply {
                // The MRZ placeholder uses the readid_ocr_b font, drawn in the wireframe colour.
                typeface = FontLoader.getFont(context, R.font.readid_ocr_b)
                setTextColor(wireframeColor)
            }
        }

        context?.let {
            // A plain view with the wireframe drawable as its background, passed to the capture
            // view through setDocumentOverlay.
            documentOverlay = View(it).apply {
                val backgroundDrawable = it.getDrawable(R.drawable.readid_wireframe) as GradientDrawable
                backgroundDrawable.setStroke(
                    resources.getDimensionPixelSize(R.dimen.readid_wireframe_stroke_width),
                    flow.uiResources.get(it, UIResources.ReadIDColor.VIZ_SUCCESS_COLOR),
                )

                setBackgroundResource(R.drawable.readid_wireframe)
            }
        }

        context?.let { context ->
            binding!!.let { cMap ->
                with(cMap.vizCaptureView) {
                    val oState = orientationState!!
                    val manualCaptureButton = if (oState.landscape)
                        oState.binding!!.btnManualCaptureLandscape
                    else
                        oState.binding!!.btnManualCapturePortrait
                    // The manual capture button is chosen by the orientation at the time of setup.
                    setManualCaptureButton(manualCaptureButton as Button)

                    setLetterColor(
                        flow.uiResources.get(context, UIResources.ReadIDColor.VIZ_SUCCESS_COLOR)
                    )

                    setGuidanceIndicator(guidanceBinding!!.frame)
                    setGuidanceFaceImagePlaceholder(guidanceBinding!!.faceImage)
                    setGuidanceMRZPlaceholder(guidanceBinding!!.mrz)

                    setGuidanceIndicatorCornerRadius(
                        context.resources.getDimensionPixelSize(R.dimen.readid_wireframe_corner_radius)
                    )

                    setDocumentOverlay(documentOverlay)
                    // The fragment itself receives capture progress through updateCaptureProgress.
                    setProgressIndicator(this@VizScanFragment)

                    // Touch-to-focus and the shutter sound are set only for VIZ flows; other flows
                    // keep the capture view's own settings.
                    if (flow is VIZFlowInterface) {
                        setTouchToFocusEnabled(flow.isTouchToFocusEnabled)
                        setShutterSoundEnabled(flow.shouldPlayShutterSound())
                    }
                }
            }
        }

        // One listener instance serves both manual-input icons.
        val buttonHandler = VizOptionsClickListener(this, 3)

        binding!!.let { cMap ->
            cMap.ivManualInputPortrait.setOnClickListener(buttonHandler)
            cMap.ivManualInputLandscape.setOnClickListener(buttonHandler)

            val orientationState = orientationState!!
            val layout = if (orientationState.landscape)
                orientationState.binding!!.llManualInputLandscape
            else
                orientationState.binding!!.llManualInputPortrait

            // Only the current orientation's manual-input container is shown or hidden.
            layout.visibility =
                if (flow is NFCWithAccessControlFlowInterface && flow.manualInputMode != ManualInputMode.NONE) View.VISIBLE else View.GONE
        }

        updateTorchVisibility(flow)
    }

    /**
     * Wires both torch toggles to flip torchOn. The torch container is shown only when there is a
     * context, a VIZ flow that wants the button and an available torch; in that case setTorch
     * reapplies the saved torchOn, so a torch restored as on after recreation is switched on
     * again.
     */
    private fun updateTorchVisibility(flow: Flow) {
        val context = context
        val buttonHandler = View.OnClickListener { setTorch(!torchOn) }

        binding!!.tbTorchPortrait.setOnClickListener(buttonHandler)

        binding!!.tbTorchLandscape.setOnClickListener(buttonHandler)

        if (context != null && flow is VIZFlowInterface && flow.shouldShowTorchButton() && binding!!.vizCaptureView.isTorchAvailable) {
            setTorch(torchOn)

            val oState = orientationState!!
            val torchLayout = if (oState.landscape)
                oState.binding!!.llTorchLandscape
            else
                oState.binding!!.llTorchPortrait
            torchLayout.visibility = View.VISIBLE
        } else {
            val oState = orientationState!!
            val torchLayout = if (oState.landscape)
                oState.binding!!.llTorchLandscape
            else
                oState.binding!!.llTorchPortrait
            torchLayout.visibility = View.GONE
        }
    }

    /**
     * Follows the screen state: the progress indicator while busy, the camera hidden while blank,
     * the page label, the session prepared before a capture starts, each capture request started
     * once, and a no-chip outcome of the saved capture shown once.
     */
    private fun updateUi(state: ReadTracker) {
        val binding = binding ?: return
        // Progress stays visible while loading or while no capture request exists.
        showProgress(state.isLoading || state.captureRequest == null)
        state.messageResId?.let {
            binding.tvDocumentPagePortrait.setText(it)
            binding.tvDocumentPageLandscape.setText(it)
        }
        val parameters = state.captureRequest
        // Order matters: blank takes priority, an unprepared session goes to the runnable, and
        // only a prepared request not yet started reaches capturePage.
        if (state.blank) {
            binding.vizCaptureView.visibility = View.GONE
        } else if (parameters != null && !state.sessionPrepared) {
            handler.post(ScanProgressRunnable(this, 0))
        } else if (parameters != null && parameters !== startedCapture) {
            // Each request is started once; a state copied for another field keeps the same one.
            startedCapture = parameters
            binding.vizCaptureView.visibility = View.VISIBLE
            binding.vizCaptureView.capturePage(
                parameters.pageCaptureConfiguration,
                parameters.alternativeConfigurations,
                parameters.captureRequestConfiguration,
                parameters.session,
                this
            )
            LogUtils.i("viz_scan", "VIZ capture started")
        }
        val outcome = state.noChipError
        if (outcome != null && outcome != NfcOutcome.OK) {
            // noChipError is cleared in state before the dialog opens, so a later emission of the
            // same state does not open it again; OK outcomes are left for updateCaptureState.
            viewModel.mutableScreenState.value = state.copy(noChipError = null)
            showNoChipError(outcome)
        }
    }

    /**
     * Shows the capture step on the status line. Once the result is saved with a readable chip,
     * the capture stops and the screen moves on.
     */
    private fun updateCaptureState(action: ScanAction) {
        val progressText = binding?.ptStatus ?: return
        when (action) {
            ScanAction.Idle, ScanAction.Hidden -> {
                progressText.visibility = View.GONE
                progressText.setText(null)
            }

            is ScanAction.Message -> {
                progressText.visibility = View.VISIBLE
                // A hint resets the bar to zero, so a later Progress step interrupts accessibility
                // again.
                progressText.setProgressPercentage(0)
                progressText.setText(action.messageResId)
            }

            is ScanAction.Progress -> {
                // Accessibility is interrupted only when progress moves off zero.
                if (progressText.getProgressPercentage() == 0) {
                    interruptAccessibilityServices()
                }
                progressText.visibility = View.VISIBLE
                progressText.setProgressPercentage(action.percentage)
                progressText.post(ScanProgressRunnable(this, 3))
            }

            ScanAction.Capture, ScanAction.Success -> {
                interruptAccessibilityServices()
                progressText.visibility = View.VISIBLE
                // Capture and Success fill the bar to 100 before the runnable is posted.
                progressText.setProgressPercentage(100)
                progressText.post(ScanProgressRunnable(this, 2))
            }

            ScanAction.Reset -> {
                progressText.visibility = View.VISIBLE
                progressText.setProgressPercentage(0)
            }

            // Only an OK chip outcome acts on VIZ_SAVED: the delayed stop is scheduled and the
            // next step is posted. Any other outcome is left to the dialog in updateUi.
            ScanAction.VIZ_SAVED -> if (viewModel.currentScreenState().noChipError == NfcOutcome.OK) {
                showNoChipError(NfcOutcome.OK)
                handler.post(ScanProgressRunnable(this, 1))
            }
        }
    }

    /**
     * Maps progress from 0..1 to a whole percent, so 0.456 gives 46. A zero while a Progress step
     * is shown resets the step to Idle. Any positive value cancels the timeout and sets Progress
     * unless the step is Capture, so a capture step is not overwritten.
     */
    override fun updateCaptureProgress(progress: Float) {
        val vm = viewModel
        val currentScreenState = vm.mutableStepState.value as ScanAction?
        val progressPercent = (progress * 100).roundToInt()

        val activeScanAction = currentScreenState ?: ScanAction.Idle

        if (progressPercent == 0 && activeScanAction is ScanAction.Progress) {
            vm.setStep(ScanAction.Idle, true)
            return
        }

        if (progressPercent > 0 && activeScanAction !is ScanAction.Capture) {
            vm.timeoutJob?.cancel(null)
            vm.timeoutJob = null
            vm.currentScreenState()
            vm.setStep(ScanAction.Progress(progressPercent), true)
        }
    }

    /**
     * When a rationale may be shown, the positive button asks for the permission again; otherwise
     * it opens this app's details page in system settings. In both cases cancel navigates back.
     */
    fun showCameraPermissionError() {
        val message: String
        val positive: Int
        val positiveAction: () -> Unit

        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            message = getString(R.string.readid_camera_permission_error_message)

            positive = R.string.readid_ok
            positiveAction = {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }

        } else {
            message = getString(R.string.readid_camera_permission_error_message) + ' ' + getString(R.string.readid_grant_permission_in_app_settings)

            positive = R.string.readid_settings
            positiveAction = {
                val context = context
                if (context != null) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI points the settings screen at this app's own details
                        // page.
                        data = Uri.fromParts("package", context.packageName, null)
                    }

                    startActivity(intent)
                }
            }
        }

        LogUtils.i("viz_scan", message)
        showDialog(
            messageTitle = getString(R.string.readid_permission_required_error_title),
            message = message,
            primaryText = positive,
            primaryAction = positiveAction,
            negativeText = R.string.readid_cancel,
            negativeAction = { backButtonPressed() },
            bindLifecycle = false
        )
    }

    fun stopCapture() {
        LogUtils.i("viz_scan", "Stop VIZ capture")

        // This removes every pending callback on the handler, including the delayed permission
        // request and the delayed stop from showNoChipError.
        handler.removeCallbacksAndMessages(null)

        // Cancels the page capture and turns the torch off, which also resets the torch toggle and
        // its label.
        binding!!.vizCaptureView.cancelPageCapture()
        setTorch(false)

        LogUtils.i("viz_scan", "VIZ capture stopped")
    }

    /**
     * Reports the page about to be scanned, taken as the first page type the flow still expects;
     * no event is tracked when the repository has no flow.
     */
    override fun trackScreenPresentedEvent() {
        val repo = viewModel.readIDDataRepository
        val flow = repo.flow ?: return
        val internalDocType = repo.internalDocumentType
        val lastPage = repo.lastPageType

        val scanningPageType = pageTypesToScan(
            flow, repo.internalDocumentTypes, lastPage
        ).first()

        flow.readIDTracker?.trackEvent(
            ScreenPresented("viz_scan", internalDocType, scanningPageType)
        )
    }

    /**
     * Reports a manual capture when the latest side was captured manually: a front-only result in
     * manual mode, or a back result in manual mode. For example, an automatic front with a manual
     * back reports it, while a manual front with an automatic back does not.
     */
    override fun trackFragmentSucceededEvent() {
        val sessionRepository = viewModel.readIDDataRepository
        val flow = sessionRepository.flow
        if (flow != null) {
            val result = sessionRepository.getResult(VIZResult::class.java)

            result?.let {
                if ((it.frontCaptureResult != null && it.backCaptureResult == null && it.frontCaptureResult!!.captureMode == com.pelmelin.mrz.results.CaptureMode.MANUAL)
                    || (it.backCaptureResult != null && it.backCaptureResult!!.captureMode == com.pelmelin.mrz.results.CaptureMode.MANUAL)
                ) {
                    flow.readIDTracker?.trackEvent(VIZManualCaptureClicked())
                }
            }

            flow.readIDTracker?.trackEvent(VIZScanFinished("succeeded", sessionRepository.internalDocumentType, sessionRepository.lastPageType))
        }

        super.trackFragmentSucceededEvent()
    }

    override fun trackFragmentPausedEvent() {
        // The paused event is tracked every time, whatever the repository holds.
        trackEvent(VIZScanFinished("paused"))
        super.trackFragmentPausedEvent()
    }

    /**
     * Tracks the cancellation, then also reports the process as finished when no instructions or
     * document selection would follow and no side was captured; a missing VIZ result counts as
     * nothing captured. The cast assumes the flow is a VIZ flow.
     */
    override fun trackFragmentCancelledEvent() {
        val sessionRepository = viewModel.readIDDataRepository
        val flow = sessionRepository.flow

        flow?.let {
            it.readIDTracker?.trackEvent(VIZScanFinished("cancelled"))

            val result = sessionRepository.getResult(VIZResult::class.java)

            val showInstructions = viewModel.instructionsRepository.shouldShowVizInstructions(it, sessionRepository.internalDocumentType)

            val noResultAvailable = result?.let { scanResult ->
                scanResult.frontCaptureResult == null && scanResult.backCaptureResult == null
            } ?: true

            if (!showInstructions && !(flow as VIZFlowInterface).shouldShowDocumentSelection() && noResultAvailable) {
                flow.readIDTracker?.trackEvent(VIZProcessFinished())
            }
        }

        super.trackFragmentCancelledEvent()
    }

    /**
     * VIZScanStarted is skipped once when scanStartedTracked is set, after which the flag resets
     * so the next start is tracked.
     */
    override fun trackFragmentStartedEvent() {
        if (!scanStartedTracked) {
            trackEvent(VIZScanStarted())
        }

        scanStartedTracked = false
        super.trackFragmentStartedEvent()
    }

    /**
     * Static entry point that restarts capture with the fragment's current flow.
     */
    companion object {
        /** resetCapture with the fragment's own flow, as Java calls it. */
        @JvmStatic
        fun resetCapture(fragment: VizScanFragment) = fragment.resetCapture()
    }
}
