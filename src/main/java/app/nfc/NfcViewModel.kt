/*
 * Holds the state of the NFC chip-read screen and carries it from the first chip wait to the
 * stored result. The init block reads the repository's flow once to build the first ReadUiState
 * and the screen's flags. readDocument then attaches a read request, checkChipSupport can attach a
 * chip error, and the progress methods switch the process state. After a successful read,
 * routeToNextStep commits the session and, only if that succeeds, hands over to NfcResultLambda.
 * Every state change replaces uiState with a copy, so each step changes only its own fields. The
 * orientation listener is enabled at construction and disabled in onCleared.
 */
package app.nfc

import androidx.lifecycle.viewModelScope
import buffer.FixedSizeBuffer as CoverageResult
import app.torrovia.ProcessState
import kotlinx.coroutines.flow.update
import imageloading.ImageDownloader
import reader.CaptureStep as ReadRequestFactory
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.events.NFCFinished
import com.pelmelin.core.events.NFCVerificationProcessFinished
import com.pelmelin.core.events.NFCVerificationProcessStarted
import com.pelmelin.core.events.ReadIDEvent
import com.pelmelin.core.events.ReadIDTracker
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.repositories.FailureRepository
import com.pelmelin.core.repositories.FragmentClassRepository
import com.pelmelin.core.repositories.InstructionsRepository
import com.pelmelin.core.repositories.LoggingRepository
import com.pelmelin.core.repositories.NFCInfoRepository
import com.pelmelin.core.repositories.ReadIDDataRepository
import com.pelmelin.core.repositories.SessionRepository
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.NFCChipSupport
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.SessionError
import com.pelmelin.core.viewmodels.NavigableViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import nfcevents.ReadProgress
import nfcreader.MrtdReadProducer
import com.pelmelin.core.events.NFCReadProcessFinished
import nl.galtatia.iddoc.connector.api.Committable
import nl.galtatia.logging.data.Orientation
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfcjmrtd.MRTDReadRequest
import nl.galtatia.nfclocation.DocNFCLocation
import nl.galtatia.nfclocation.DocNfcReadInstruction
import social.julia.notbot.app.R

class NfcViewModel : NavigableViewModel() {

    /**
     * Only readJob is cancelled by resetNfcState here; that method also clears it.
     */
    var readJob: Job? = null
    var collectJob: Job? = null
    var observeJob: Job? = null
    /**
     * Set only while resetNfcState is cancelling jobs.
     */
    var busy: Boolean = false

    var screenEnterOrientation: Orientation? = null
    var screenExitOrientation: Orientation? = null

    /**
     * NfcResultLambda also reads this value, and it passes it into its error request. It is also
     * passed to failure records and to the skip-reading rule.
     */
    @JvmField var attemptCount: Int = 0
    /**
     * Incremented once for every READ_TIMEOUT_MILLIS that awaitReadTimeout runs.
     */
    var retryCount: Int = 0
    var waitCount: Int = 0

    var isReading: Boolean = false
    /** Failed reads in a row since the last retry dialog (NfcStateCollector shows it at ten). */
    var nfcErrorCount: Int = 0
    var helpVisible: Boolean = false
    /**
     * resetNfcState cancels this job and waits for it to finish before clearing it.
     */
    var pendingOperation: Job? = null

    @JvmField val dataRepository: ReadIDDataRepository
    /** The same repository, under the name the screen's retry references read it by. */
    @JvmField val flowState: ReadIDDataRepository
    val failureRepository: FailureRepository
    val fragmentClassRepository: FragmentClassRepository
    val instructionsRepository: InstructionsRepository
    val loggingRepository: LoggingRepository
    val nfcInfoRepository: NFCInfoRepository
    val sessionRepository: SessionRepository

    val imageDownloader: ImageDownloader
    val nfcReader = MrtdReadProducer
    val mrtdReader: ReadRequestFactory
    val taskPool: CoverageResult

    val ioDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher

    @JvmField val readInstructionState: MutableStateFlow<NfcAnimationViewData?>
    val readInstructionFlow: StateFlow<NfcAnimationViewData?>
    /**
     * This is null when no animation data has been published yet.
     */
    val readInstruction: DocNfcReadInstruction? get() = readInstructionState.value?.readInstruction
    val uiState: MutableStateFlow<ReadUiState>
    @JvmField val uiStateFlow: StateFlow<ReadUiState>

    val uiResources: UIResources

    @JvmField val showNfcInstructions: Boolean
    @JvmField var showInstructionCarousel: Boolean = false

    val allowScreenshots: Boolean

    val orientationListener: PageTypeMapping?
    var preventChipSupportDialog: Boolean = false

    init {
        val serviceLocator: ServiceLocator = ServiceLocator.INSTANCE

        // The repositories must be assigned first, because allowSkipReading in the initial state
        // below reads dataRepository.flow.
        dataRepository = serviceLocator.readIDDataRepository
        flowState = dataRepository
        failureRepository = serviceLocator.failureRepository
        fragmentClassRepository = serviceLocator.fragmentClassRepository
        instructionsRepository = serviceLocator.instructionsRepository
        loggingRepository = serviceLocator.loggingRepository
        nfcInfoRepository = serviceLocator.getNFCInfoRepository()
        sessionRepository = serviceLocator.sessionRepository

        imageDownloader = ImageDownloader()
        mrtdReader = ReadRequestFactory(serviceLocator.applicationContext)
        taskPool = CoverageResult(16)

        ioDispatcher = Dispatchers.IO
        defaultDispatcher = Dispatchers.Default

        readInstructionState = MutableStateFlow(null)
        readInstructionFlow = readInstructionState.asStateFlow()

        // readInstructionState was just created holding null, so the chain yields null here and
        // the generic waiting text is chosen.
        val instructionWaitingTextRes: Int = if (readInstructionState.value?.let { data: NfcAnimationViewData ->
            data.readInstruction
        }?.let { instructionNFCStep: DocNfcReadInstruction ->
            instructionNFCStep.location
        } == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
            R.string.readid_waiting_for_chip_passport_last_page
        } else {
            R.string.readid_waiting_for_chip
        }

        // At this point attemptCount is 0 and showInstructionCarousel is still false, because it
        // is only assigned from the flow further down. allowSkipReading(0) is true only when the
        // flow's skip setting is 0.
        uiState = MutableStateFlow(WaitingState(
            instructionWaitingTextRes,
            showInstructionCarousel,
            allowSkipReading(attemptCount = attemptCount),
            false,
        ).let { processState: WaitingState ->
            ReadUiState(
                ReadNfcStep.ANIMATION,
                processState,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                null,
                R.string.readid_nfc_help_button_first_attempt,
                false,
            )
        })
        uiStateFlow = uiState.asStateFlow()

        // Without a flow, every setting falls back to its default: a plain UIResources and false
        // for each flag.
        val flow: Flow? = dataRepository.flow
        uiResources = flow?.getUIResources() ?: UIResources()
        showNfcInstructions = flow?.let { flow: Flow ->
            instructionsRepository.shouldShowNfcInstructions(
                flow,
                dataRepository.internalDocumentType,
            )
        } ?: false
        preventChipSupportDialog = (flow as? NFCOnlyFlowInterface)?.preventChipSupportDialog ?: false
        showInstructionCarousel = (flow as? NFCFlowInterface)?.shouldShowInstructionCarousel() ?: false
        allowScreenshots = flow?.shouldAllowScreenshots() ?: false

        // The first state is passed through ReadIdUiStateMapper once the flags have been read from
        // the flow.
        uiState.value = ReadIdUiStateMapper(this, 1).invoke(uiState.value) as ReadUiState

        loggingRepository.logNFCUXRedesign(true)

        // The listener gets this view model as its state and is enabled immediately. onCleared
        // disables it.
        orientationListener = PageTypeMapping(
            context = serviceLocator.applicationContext,
            state = this,
            0,
        ).also { orientationListener: PageTypeMapping ->
            orientationListener.enable()
        }
    }

    /**
     * errorContext becomes the retry action of the commit error screen. A false return tells the
     * caller the commit failed and navigation already happened.
     */
    suspend fun commitSession(flow: Flow, errorContext: () -> Unit): Boolean {
        val readIDSession: ReadIDSession? = dataRepository.readIDSession
        // Only Committable sessions report a remote verification, and they get both a started
        // event and a finished event.
        if (readIDSession is Committable) {
            trackEvent(flow, NFCVerificationProcessStarted("remote"))
        }
        // The orientations are logged as they are, so a value never recorded is passed as null.
        loggingRepository.logNFCDeviceOrientationOnScreenExit(
            screenEnterOrientation, screenExitOrientation,
        )
        try {
            sessionRepository.commitSession(readIDSession, flow)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception ends the commit here. The "remote" failure event is tracked only
            // for Committable sessions, and the error request carries errorContext and the current
            // attemptCount.
            if (readIDSession is Committable) {
                trackEvent(
                    flow, NFCVerificationProcessFinished(
                        "failed",
                        "remote",
                    ),
                )
            }
            trackEvent(flow, NFCFinished("failed"))
            navigateTo(
                NavigationRequest.ErrorOnSession(
                    SessionError.COMMIT,
                    e,
                    errorContext,
                    attemptCount,
                ),
            )
            // Returning false makes routeToNextStep skip the image download and result storing.
            return false
        }
        if (readIDSession is Committable) {
            trackEvent(
                flow, NFCVerificationProcessFinished(
                    "succeeded",
                    "remote",
                ),
            )
        }
        // NFCFinished("succeeded") is tracked for every session, committable or not.
        trackEvent(flow, NFCFinished("succeeded"))
        return true
    }

    suspend fun readDocument(session: ReadIDSession) {
        val flow: Flow? = dataRepository.flow
        val nfcAccessKey: NFCAccessKey? = dataRepository.nfcAccessKey
        // Without a flow or an access key no read request can be built, so the session is
        // cancelled as expired. If both are missing, the log names flow.
        if (flow == null || nfcAccessKey == null) {
            val str: String = if (flow == null) "flow" else "nfcAccessKey"
            LogUtils.w("NFCViewModel", "Unable to create MRTDReadRequest, because of $str is null!")
            navigateTo(NavigationRequest.CancelWithFailure(FailureReason.SESSION_EXPIRED, nfcAttempts = attemptCount))
            // A null flow also passes this check (null is not a VIZFlowInterface), so analytics
            // are restarted when the flow is missing.
            if (flow !is VIZFlowInterface) {
                loggingRepository.restartAnalytics(session)
            }
            return
        }

        val request: MRTDReadRequest = mrtdReader.createReadRequest(
            session,
            flow,
            nfcAccessKey,
            dataRepository.documentInfo,
        )
        val value: ReadUiState = uiState.value
        // The request is stored together with a waiting state, which recomputes the skip flag for
        // the current attemptCount.
        uiState.value = value.copy(
            processState = createWaitingState(),
            readRequest = request,
        )
    }

    /**
     * When isCancelling is true, isCancellingNfcRead stays true for the whole reset and is cleared
     * again at the end.
     */
    suspend fun resetNfcState(isCancelling: Boolean) {
        if (isCancelling) {
            val current: ReadUiState = uiState.value
            uiState.value = current.copy(isCancellingNfcRead = true)
        }
        busy = true
        val handle: Job? = pendingOperation
        // cancelAndJoin suspends until the pending operation has actually finished. readJob below
        // is only cancelled and not awaited.
        handle?.let { handle: Job ->
            handle.cancelAndJoin()
        }
        pendingOperation = null
        readJob?.cancel()
        readJob = null
        isReading = false
        busy = false
        if (isCancelling) {
            val current: ReadUiState = uiState.value
            uiState.value = current.copy(isCancellingNfcRead = false)
        }
    }

    fun startObserving(create: Boolean) {
        if (create) {
            // MetadataCallback is launched only when create is true. The mapper update below runs
            // on every call.
            viewModelScope.launch(block = MetadataCallback(this))
        }
        uiState.update { ReadIdUiStateMapper(this, 2).invoke(it) as ReadUiState }
    }

    fun allowSkipReading(attemptCount: Int): Boolean {
        // A flow that is not an NFCFlowInterface yields -1, which never allows skipping. With a
        // setting of 0 skipping is always allowed; with 2 it is allowed from attempt 3 onward.
        return ((dataRepository.flow as? NFCFlowInterface)?.let { nfcFlowInterface: NFCFlowInterface ->
            nfcFlowInterface.allowSkipReadingAfterAttempts()
        } ?: -1).let { allowSkipAmount: Int ->
            if (allowSkipAmount != -1 && (allowSkipAmount == 0 || attemptCount > allowSkipAmount)) {
                true
            } else {
                false
            }
        }
    }

    suspend fun checkChipSupport(session: ReadIDSession): Boolean {
        // canSkip is true whenever the flow has a skip setting of 0 or more, whatever the current
        // attempt count.
        val shouldRetry: Boolean = ((dataRepository.flow as? NFCFlowInterface)?.allowSkipReadingAfterAttempts() ?: -1) >= 0
        val chipSupport: NFCChipSupport = nfcInfoRepository.getChipSupport(
            session,
            dataRepository.documentInfo)
        // Only NO_NFC_CHIP and UNSUPPORTED count as failures. Every other support value returns
        // true without touching the failure record or the UI state.
        val chipError: ChipSupportError = when (chipSupport) {
            NFCChipSupport.NO_NFC_CHIP -> NoChipError(canSkip = shouldRetry)
            NFCChipSupport.UNSUPPORTED -> UnsupportedDocumentError(canSkip = shouldRetry)
            else -> return true
        }
        val failureReason: FailureReason = if (chipError is NoChipError) {
            FailureReason.NO_CHIP
        } else {
            FailureReason.UNSUPPORTED_DOCUMENT
        }
        // The failure is recorded against the screen currently shown, which is the animation or
        // the read step.
        val screen: Screen = if (uiStateFlow.value.nfcScreen == ReadNfcStep.ANIMATION) {
            Screen.NFC_ANIMATION
        } else {
            Screen.NFC_READ
        }
        failureRepository.updateFailure(failureReason, screen, attemptCount)
        val value: ReadUiState = uiState.value
        // The error is shown on top of a waiting state, so the screen keeps waiting rather than
        // reading.
        uiState.value = value.copy(
            processState = createWaitingState(),
            chipSupportError = chipError,
        )
        return false
    }

    /** A read request starts by waiting for the chip, its skip flag taken from the new attempt count. */
    fun initialProcessState(): ProcessState = createWaitingState()

    /** The help is the read screen's second child: showing it switches the screen there and back. */
    fun setHelpDialogVisible(visible: Boolean) {
        helpVisible = visible
        uiState.value = uiState.value.copy(nfcScreen = if (visible) ReadNfcStep.NFC_READ else ReadNfcStep.ANIMATION)
    }

    fun createWaitingState(): WaitingState {
        // An existing WaitingState is reused with its text. Otherwise one is built, choosing the
        // last-page text only for PASSPORT_INNER_BACK_MIDDLE. Either way, the skip flag is
        // recomputed for the current attemptCount.
        return ((uiState.value.processState as? WaitingState)
            ?: WaitingState(
                if (readInstructionState.value?.let { data: NfcAnimationViewData ->
                    data.readInstruction
                }?.let { instructionNFCStep: DocNfcReadInstruction ->
                    instructionNFCStep.location
                } == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    R.string.readid_waiting_for_chip_passport_last_page
                } else {
                    R.string.readid_waiting_for_chip
                },
                showInstructionCarousel,
                allowSkipReading(attemptCount),
                false,
            )).copy(allowSkipReading = allowSkipReading(attemptCount))
    }

    /**
     * After a successful read: the instructions count as understood, the session is committed
     * (its error screen retries this step) and the images and result follow.
     */
    suspend fun routeToNextStep(flow: Flow) {
        trackEvent(flow, NFCReadProcessFinished("succeeded"))
        instructionsRepository.markNfcInstructionsUnderstood(dataRepository.internalDocumentType)
        // The retry lambda relaunches this whole method, so a retry tracks the read event and
        // marks the instructions again before committing.
        if (commitSession(flow) { viewModelScope.launch { routeToNextStep(flow) } }) {
            downloadImagesAndStoreResult()
        }
    }

    /** The result step for the repository's flow and session as they are now (a retry reads them again). */
    fun downloadImagesAndStoreResult() {
        // If the flow or the session is missing, the method returns silently and nothing is stored
        // or shown.
        val flow: Flow = dataRepository.flow ?: return
        val session: ReadIDSession = dataRepository.readIDSession ?: return
        // The step runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { NfcResultLambda(flow, this@NfcViewModel, session).invoke() }
    }

    /** While the chip is accessed (below 20 percent), the progress ticks on by itself. */
    suspend fun collectReadProgress() = coroutineScope { nfcProgressTicker(Ref.IntRef(), this@NfcViewModel) }

    /**
     * From 20 percent on the reader reports the progress itself; as the ticker before it, every
     * third second switches the reading text, here between reading and holding still.
     */
    suspend fun observeReadProgress() {
        // This loop ends only through cancellation. ticks counts only seconds spent in a
        // ReadingState, because other seconds continue before the increment.
        var ticks = 0
        while (true) {
            delay(1000L)
            val state: ReadingState = uiState.value.processState as? ReadingState ?: continue
            // Example: on the third reading second, at 45 percent, the text toggles. During
            // verification the percentage is -1, so it never toggles.
            if (++ticks % 3 == 0 && state.progressPercentage >= 0) {
                val text: Int = if (state.progressText == R.string.readid_nfc_reading_in_progress) {
                    R.string.readid_hold_still
                } else {
                    R.string.readid_nfc_reading_in_progress
                }
                // The percentage is kept, and only the text changes.
                uiState.value = uiState.value.copy(processState = ReadingState(state.progressPercentage, text))
            }
        }
    }

    fun updateNfcProgress(event: ReadProgress) {
        // Each reported event resets the text to reading in progress, which overrides any
        // hold-still text.
        uiState.value = uiState.value.copy(processState = ReadingState(event.progress, R.string.readid_nfc_reading_in_progress))
    }

    fun updateVerificationProgress() {
        // A percentage of -1 marks verification, and observeReadProgress does not toggle its text.
        uiState.value = uiState.value.copy(processState = ReadingState(-1, R.string.readid_nfc_reading_in_progress))
    }

    /** Counts a timeout for every READ_TIMEOUT_MILLIS without a chip, until a tag is found or the read is reset. */
    suspend fun awaitReadTimeout() {
        // This method never returns on its own, so the caller must cancel it. Each loop adds one
        // to retryCount, once every 10 seconds.
        while (true) {
            delay(READ_TIMEOUT_MILLIS)
            retryCount++
        }
    }

    override fun onCleared() {
        super.onCleared()
        orientationListener?.disable()
    }

    companion object {
        const val READ_TIMEOUT_MILLIS: Long = 10_000L

        /**
         * Nothing is tracked when the flow or its tracker is null.
         */
        fun trackEvent(flow: Flow?, event: ReadIDEvent) {
            flow?.let { flow: Flow ->
                flow.readIDTracker?.let { tracker: ReadIDTracker ->
                    tracker.trackEvent(event)
                }
            }
        }
    }
}
