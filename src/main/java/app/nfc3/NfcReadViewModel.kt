/*
 * Drives an NFC chip-reading screen by holding one ReadUiState in LiveData and replacing it
 * through copies as the read moves on. The state starts at the animation step when instructions
 * should be shown, and otherwise at the read step; finishing the animation moves it to the read
 * step. Before a read, chip support is checked, and a document with no chip or an unsupported one
 * records a failure and sets a chip warning. One commitSession overload builds a read request into
 * the state, while the other commits the session, tracks events and turns a failure into a
 * retryable error. The animation, read and timeout jobs are shared mutable fields, and
 * resetAnimation cancels them.
 */
package app.nfc3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buffer.FixedSizeBuffer
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.events.NFCAnimationFinished
import com.pelmelin.core.events.NFCFinished
import com.pelmelin.core.events.NFCVerificationProcessFinished
import com.pelmelin.core.events.NFCVerificationProcessStarted
import com.pelmelin.core.events.ReadIDEvent
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.NFCChipSupport
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.SessionError
import com.pelmelin.core.viewmodels.NavigableViewModel
import com.pelmelin.nfc.results.NFCResult
import imageloading.ImageDownloader
import app.readid.session.BitmapPair
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.nfc.NfcAnimationViewData
import app.nfc.PageTypeMapping as PageTypeAnimations
import nl.galtatia.iddoc.connector.api.Committable
import nl.galtatia.logging.data.Orientation
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfclocation.DocNFCLocation
import reader.CaptureStep
import social.julia.notbot.app.R

class NfcReadViewModel : NavigableViewModel() {

    /**
     * Passed with failure reports and error navigation, and compared against the flow's skip
     * threshold to decide whether skipping is offered.
     */
    @JvmField internal var readAttempts = 0
    /** Read timeouts counted while no chip is found (IndexedTask kind 1), logged when a read starts. */
    internal var timeoutCount = 0
    internal var lastResultCode = 0
    /**
     * Set in init, and true only when the flow is an NFCOnlyFlowInterface whose own flag is true.
     */
    @JvmField internal var preventChipSupportDialog = false
    private var orientationListener: PageTypeAnimations? = null
    internal var animationJob: Job? = null
    internal var readJob: Job? = null
    /** Counts read timeouts until a tag is found; started once for repeated read requests. */
    internal var timeoutJob: Job? = null
    /** Cleared when a read starts. */
    var stopped = false

    /**
     * Source of the flow, session, document info and access key read throughout, and the place
     * downloadImagesAndStoreResult stores its result.
     */
    @JvmField internal val dataRepository = ServiceLocator.INSTANCE.getReadIDDataRepository()
    /** The same repository, under the name the screen's retry references read it by. */
    @JvmField internal val flowState = dataRepository
    internal val failureRepository = ServiceLocator.INSTANCE.getFailureRepository()
    @JvmField internal val fragmentClassRepository = ServiceLocator.INSTANCE.getFragmentClassRepository()
    internal val instructionsRepository = ServiceLocator.INSTANCE.getInstructionsRepository()
    internal val loggingRepository = ServiceLocator.INSTANCE.getLoggingRepository()
    internal val nfcInfoRepository = ServiceLocator.INSTANCE.getNFCInfoRepository()
    private val sessionRepository = ServiceLocator.INSTANCE.getSessionRepository()
    private val imageDownloader = ImageDownloader()
    private val mrtdRequestBuilder = CaptureStep(ServiceLocator.INSTANCE.getApplicationContext())
    private val buffer = FixedSizeBuffer(16)
    /**
     * Exposed as timeoutContext, while ioDispatcher below is exposed as readContext.
     */
    internal val dispatcher = Dispatchers.Default

    private val ioDispatcher = Dispatchers.IO

    /**
     * Both orientations are handed to the exit-orientation log just before a commit.
     */
    var entryOrientation: Orientation? = null
    var exitOrientation: Orientation? = null


    internal val instructionData = MutableLiveData<NfcAnimationViewData>()
    val instructionView: LiveData<NfcAnimationViewData> = instructionData

    /**
     * The only writer is setState; stateView is the read-only face observers use.
     */
    internal val stateData = MutableLiveData<ReadUiState>()
    @JvmField val stateView: LiveData<ReadUiState> = stateData


    internal var waitingForCommit = false
    /**
     * Held true only while resetAnimation cancels the jobs.
     */
    internal var committing = false
    internal var instructionJob: Job? = null


    /**
     * These flow-derived values are read once, during construction; with no flow they fall back to
     * defaults, no instructions, a play count of 0 and no carousel.
     */
    internal val uiResources = dataRepository.flow?.uiResources ?: UIResources()
    @JvmField internal val showInstructions = dataRepository.flow?.let {
        instructionsRepository.shouldShowNfcInstructions(
            it, dataRepository.internalDocumentType
        )
    } ?: false
    private val instructionCount = dataRepository.flow?.instructionsPlayCount ?: 0
    /**
     * Only an NFCFlowInterface flow can turn the carousel on.
     */
    internal val showInstructionCarousel = dataRepository.flow?.let { flow ->
        flow is NFCFlowInterface && flow.shouldShowInstructionCarousel()
    } ?: false

    /**
     * Property initializers above run first, so showInstructions is ready here; instructionData is
     * still empty, so the first status gets the generic waiting title.
     */
    init {
        preventChipSupportDialog =
            (dataRepository.flow as? NFCOnlyFlowInterface)?.preventChipSupportDialog == true
        val initialStep = if (showInstructions) {
            ReadStep.ANIMATION
        } else {
            ReadStep.NFC_READ
        }
        setState(ReadUiState(step = initialStep, status = createUiState()))
        loggingRepository.logNFCUXRedesign(false)
        // Enabled for the view model's lifetime and disabled again in onCleared.
        orientationListener = PageTypeAnimations(
            ServiceLocator.INSTANCE.getApplicationContext(), this, 1
        ).also { it.enable() }
    }

    fun currentState(): ReadUiState {
        // Falls back to a fresh state when nothing has been set yet.
        return stateData.value ?: ReadUiState(status = createUiState())
    }

    fun setState(state: ReadUiState) {
        // An equal state is not set again, so observers are not notified of an unchanged state.
        if (stateData.value != state) {
            stateData.value = state
        }
    }

    /**
     * Starts a read: the session is looked up and its chip support checked, the request is made and
     * the instructions are loaded.
     */
    suspend fun startReading() = coroutineScope { NfcReadCoroutine(0, this@NfcReadViewModel).invoke(this) }

    /** Stops the running read; the attempts made so far are kept. */
    suspend fun stopReading() = resetAnimation(false)

    /** Back on the read screen: returns to the animation, to the VIZ screens or cancels the flow. */
    suspend fun cancelReading() = coroutineScope { NfcReadCancelHandler(this@NfcReadViewModel).invoke(this) }

    /** The user skipped reading and the flow goes on without the chip's data. */
    suspend fun finishReading(flow: Flow) = coroutineScope { NfcReadResultHandler(flow, this@NfcReadViewModel, 0).invoke(this) }

    fun finishAnimation(auto: Boolean) {
        // The trigger records whether the animation ended by itself or through the button; the
        // step still advances when there is no flow to track the event.
        val trigger = if (auto) "auto" else "button"
        val flow = dataRepository.flow
        if (flow != null) {
            trackEvent(flow, NFCAnimationFinished("succeeded", trigger))
        }
        setState(currentState().copy(step = ReadStep.NFC_READ))
    }

    // Returns true when the chip can be read; otherwise records the failure and shows the chip support state.
    internal suspend fun checkChipSupport(session: ReadIDSession): Boolean {
        // True when the flow allows skipping after any count of attempts, including 0; with no NFC
        // flow it is false.
        val hasAttemptBasedSkip = (dataRepository.flow as? NFCFlowInterface)
            ?.allowSkipReadingAfterAttempts()
            ?.let { it >= 0 } ?: false

        val chipSupport = nfcInfoRepository
            .getChipSupport(session, dataRepository.documentInfo)
        // Any support value other than these two means the chip can be read, and the method
        // returns at once.
        val unsupportedState = when (chipSupport) {
            NFCChipSupport.NO_NFC_CHIP -> NoChipState(hasAttemptBasedSkip)
            NFCChipSupport.UNSUPPORTED -> UnsupportedState(hasAttemptBasedSkip)
            else -> return true
        }
        val failureReason = if (unsupportedState is NoChipState) {
            FailureReason.NO_CHIP
        } else {
            FailureReason.UNSUPPORTED_DOCUMENT
        }
        // The failure is attributed to whichever screen the current step shows.
        val screen = if (currentState().step == ReadStep.ANIMATION) {
            Screen.NFC_ANIMATION
        } else {
            Screen.NFC_READ
        }
        failureRepository.updateFailure(failureReason, screen, readAttempts)
        val allowSkipAfterAttempts = (dataRepository.flow as? NFCFlowInterface)
            ?.allowSkipReadingAfterAttempts() ?: -1
        // A threshold of -1 never offers skipping, 0 always does, and 2 offers it only from the
        // third attempt on (readAttempts 3 > 2).
        val showSkip = allowSkipAfterAttempts != -1 && (allowSkipAfterAttempts == 0 || readAttempts > allowSkipAfterAttempts)
        // A title of 0 gives this status no waiting-for-chip title, and the chip warning takes
        // over the screen.
        setState(
            currentState().copy(
                status = NfcReadUiStateData(0, showSkip, showInstructionCarousel),
                chipWarning = unsupportedState
            )
        )
        return false
    }

    fun downloadImagesAndStoreResult() {
        val currentFlow = dataRepository.flow
        val readSession = dataRepository.readIDSession
        // The flow and session are captured before launching, so the coroutine works on the values
        // current at the call.
        viewModelScope.launch {
            val images = try {
                if (
                    currentFlow is NFCFlowInterface && currentFlow.shouldReadImages()
                ) {
                    imageDownloader.downloadImages(readSession)
                } else {
                    // A flow that doesn't want images gets an empty pair, and the result is still
                    // stored.
                    BitmapPair(null, null)
                }
            } catch (e: Exception) {
                // The error offers this same method as its retry, and no result is stored.
                navigateTo(
                    NavigationRequest.ErrorOnSession(
                        SessionError.DOWNLOAD_IMAGES,
                        e,
                        ::downloadImagesAndStoreResult,
                        readAttempts
                    )
                )
                return@launch
            }
            // The result is stored before the state turns to completed, so an observer reacting to
            // completion can already read it.
            dataRepository.setResult(
                NFCResult(readSession, images.first, images.second)
            )

            setState(
                currentState().copy(
                    status = NfcReadCompleted
                )
            )
        }
    }

    /**
     * Returns true after a successful commit, and false after navigating to a commit error whose
     * retry is the given callback.
     */
    internal suspend fun commitSession(flow: Flow, canRetry: () -> Unit): Boolean {
        val session = dataRepository.readIDSession

        // Remote verification events are tracked only for Committable sessions, while NFCFinished
        // is tracked for every session.
        if(session is Committable) {
            trackEvent(flow, NFCVerificationProcessStarted("remote"))
        }

        loggingRepository.logNFCDeviceOrientationOnScreenExit(
            entryOrientation,
            exitOrientation
        )
        try {
            sessionRepository.commitSession(session, flow)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if(session is Committable) {
                trackEvent(flow, NFCVerificationProcessFinished("failed", "remote"))
            }
            trackEvent(flow, NFCFinished("failed"))

            navigateTo(
                NavigationRequest.ErrorOnSession(
                    SessionError.COMMIT,
                    e,
                    canRetry,
                    readAttempts
                )
            )
            return false
        }

        if(session is Committable) {
            trackEvent(flow, NFCVerificationProcessFinished("succeeded", "remote"))
        }

        trackEvent(flow, NFCFinished("succeeded"))
        return true
    }

    /**
     * Despite the name, this overload commits nothing: it builds the read request and puts it into
     * the state.
     */
    internal suspend fun commitSession(readSession: ReadIDSession) {
        val currentFlow = dataRepository.flow
        val accessKey = dataRepository.nfcAccessKey

        if (currentFlow == null || accessKey == null) {
            // The flow is checked first, so when both are null the log names the flow.
            val missingVariable = if (currentFlow == null) "flow" else "nfcAccessKey"
            LogUtils.w(
                "NFCViewModel",
                "Unable to create MRTDReadRequest, " +
                        "because of $missingVariable is null!"
            )

            navigateTo(
                NavigationRequest.CancelWithFailure(FailureReason.SESSION_EXPIRED, nfcAttempts = readAttempts)
            )
            // A null flow also counts as not being a VIZ flow, so analytics restart in that case
            // too.
            val shouldRestartAnalytics = currentFlow !is VIZFlowInterface
            if (shouldRestartAnalytics) {
                loggingRepository.restartAnalytics(readSession)
            }

            return
        }

        val documentInfo = dataRepository.documentInfo

        val mrtdRequest = mrtdRequestBuilder.createReadRequest(
            readSession, currentFlow, accessKey, documentInfo
        )

        // The status is rebuilt at the same time, so the title and skip option match the current
        // instructions and attempts.
        setState(
            currentState().copy(
                status = createUiState(),
                readRequest = mrtdRequest
            )
        )
    }

    // Cancels the animation and read jobs; the flag shows progress in the state while this runs.
    internal suspend fun resetAnimation(resetAttempts: Boolean) {
        // Here the flag only controls whether progress is shown around the cancellation.
        if (resetAttempts) {
            setState(
                currentState().copy(
                    showProgress = true
                )
            )
        }

        committing = true
        // The animation job is waited for, but the read job is only cancelled and not joined.
        animationJob?.cancelAndJoin()
        animationJob = null
        readJob?.cancel()
        readJob = null
        waitingForCommit = false
        committing = false
        if (resetAttempts) {
            setState(
                currentState().copy(
                    showProgress = false
                )
            )
        }
    }

    fun createUiState(): NfcReadUiStateData {
        val activeViewData = instructionData.value
        // The last-page title is used only when the active instruction places the chip in the
        // middle of the passport's inner back page; with no instruction data the generic title is
        // used.
        val titleRes = if (activeViewData?.readInstruction?.location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE)
            R.string.readid_waiting_for_chip_passport_last_page
        else
            R.string.readid_waiting_for_chip

        // This is the same skip rule as in checkChipSupport, so both status paths agree on when
        // skipping is offered.
        val allowSkipAfterAttempts = (dataRepository.flow as? NFCFlowInterface)
            ?.allowSkipReadingAfterAttempts() ?: -1
        val showSkip = allowSkipAfterAttempts != -1 && (allowSkipAfterAttempts == 0 || readAttempts > allowSkipAfterAttempts)

        return NfcReadUiStateData(titleRes, showSkip, showInstructionCarousel)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the listener that init enabled.
        orientationListener?.disable()
    }

    /** The screen reads its view model as the value of the fragment's view-model lazy. */
    val value get() = this
    /**
     * Aliases exposing the repositories and dispatchers under the names other callers use.
     */
    val repository get() = dataRepository
    val eventLogger get() = loggingRepository
    val timeoutContext get() = dispatcher
    val readContext get() = ioDispatcher

    companion object {
        /** The read screen's status while a read is started: waiting for the chip. */
        fun readingStatus(vm: NfcReadViewModel) = vm.createUiState()

        @JvmStatic
        fun trackEvent(flow: Flow?, event: ReadIDEvent) {
            flow?.readIDTracker?.trackEvent(event)
        }
    }

}
