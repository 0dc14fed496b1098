/*
 * Turns the stream of NFC read events into view-model state changes, analytics events and
 * navigation. NfcStateCollector receives each event and dispatches by type to private extension
 * helpers that run with the NfcViewModel as receiver. A detected tag switches the screen to
 * reading and starts collectReadProgress. Once progress reaches 20, that job is swapped for
 * observeReadProgress. A finished read clears the request, cancels the observer and either routes
 * onward or sets an error state. The helpers share and mutate the view model's job fields,
 * counters and uiState.
 */
package app.nfc

import androidx.lifecycle.viewModelScope
import com.pelmelin.core.events.NFCAnimationFinished
import com.pelmelin.core.events.NFCFinished
import com.pelmelin.core.events.NFCReadProcessFinished
import com.pelmelin.core.events.NFCReadProcessStarted
import com.pelmelin.core.events.NFCTagFound
import com.pelmelin.core.events.NFCVerificationProcessFinished
import com.pelmelin.core.events.NFCVerificationProcessStarted
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nfcevents.NfcReadEvent
import nfcevents.ReadError
import nfcevents.ReadFinished
import nfcevents.ReadProgress
import nfcevents.TagDetected
import nfcevents.VerificationFinished
import nfcevents.VerificationStarted
import nl.galtatia.iddoc.connector.api.Committable
import nl.galtatia.mrtd.model.ReadIDSession
import social.julia.notbot.app.R

/**
 * Clears the stored failure and saves session state before branching, so success and every failure
 * kind start from the same point. On success it only launches routeToNextStep when
 * dataRepository.flow is set; otherwise nothing navigates.
 */
private fun NfcViewModel.routeNext(event: ReadFinished, flow: Flow) {
    dataRepository.failure = null
    dataRepository.saveSessionState()
    uiState.value = uiState.value.copy(readRequest = null)
    // Nulling observeJob matters because collectOr only launches a new observer when this field is
    // null, so a later read could not restart progress observation otherwise.
    observeJob?.cancel()
    observeJob = null
    if (event.success) {
        val nextFlow = dataRepository.flow
        if (nextFlow != null) {
            viewModelScope.launch {
                routeToNextStep(nextFlow)
            }
        }
    } else {
        when (event.error) {
            ReadError.WRONG_DOCUMENT_TYPE -> {
                NfcViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "wrong_document_type"))
                NfcViewModel.trackEvent(flow, NFCFinished("failed"))
                // Flows that show document selection keep the user on this screen with an error
                // state. All other flows cancel entirely, passing the failure reason and attempt
                // count.
                if (flow is VIZFlowInterface && flow.shouldShowDocumentSelection()) {
                    failureRepository.updateFailure(FailureReason.WRONG_DOCUMENT_TYPE, Screen.NFC_READ, attemptCount)
                    uiState.value = uiState.value.copy(
                        processState = ReadErrorState(false),
                        nfcReadError = WrongDocumentError,
                    )
                } else {
                    navigateTo(
                        NavigationRequest.CancelWithFailure(FailureReason.WRONG_DOCUMENT_TYPE, nfcAttempts = attemptCount),
                    )
                }
            }
            ReadError.ACCESS_CONTROL_ERROR -> {
                NfcViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "nfc_access_control_error"))
                NfcViewModel.trackEvent(flow, NFCFinished("failed"))
                if (flow is VIZFlowInterface && flow is NFCFlowInterface) {
                    // Skipping is offered only when the flow's value is non-negative and at least
                    // one access control error has already been counted. For example, a value of 0
                    // with a count of 0 gives false.
                    val canSkip = flow.allowSkipReadingAfterAttempts() >= 0 &&
                        dataRepository.accessControlErrorCount > 0
                    failureRepository.updateFailure(FailureReason.NFC_ACCESS_CONTROL_ERROR, Screen.NFC_READ, attemptCount)
                    uiState.value = uiState.value.copy(
                        processState = ReadErrorState(false),
                        nfcReadError = AccessControlError(canSkip),
                    )
                } else {
                    navigateTo(
                        NavigationRequest.CancelWithFailure(FailureReason.NFC_ACCESS_CONTROL_ERROR, nfcAttempts = attemptCount),
                    )
                }
            }
            else -> {
                NfcViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "nfc_error"))
                NfcViewModel.trackEvent(flow, NFCFinished("failed"))
                dataRepository.restoreSessionState()
                failureRepository.updateFailure(FailureReason.NFC_ERROR, Screen.NFC_READ, attemptCount)
                // Passes attemptCount + 1 so the skip decision counts the attempt that just
                // failed.
                val skipReading = allowSkipReading(attemptCount + 1)
                // After ten failed reads in a row the retry dialog is shown instead of a plain retry.
                if (++nfcErrorCount >= 10) {
                    // The counter is only reset here. With the pre-increment, the tenth error
                    // shows the dialog, errors eleven to nineteen give plain retries, and the
                    // twentieth shows it again.
                    nfcErrorCount = 0
                    uiState.value = uiState.value.copy(
                        processState = ReadErrorState(false),
                        nfcReadError = NfcInterruptedError(showInstructionCarousel, skipReading),
                    )
                } else {
                    // Below the threshold only processState changes, and nfcReadError keeps its
                    // previous value; this is the only error path that passes true.
                    uiState.value = uiState.value.copy(processState = ReadErrorState(true))
                }
            }
        }
    }
}

private fun NfcViewModel.logOrUpdate(event: VerificationStarted, flow: Flow, session: ReadIDSession) {
    // Committable sessions are verified remotely; only local verification is tracked here.
    val isCommittable = session is Committable
    if (!isCommittable) {
        NfcViewModel.trackEvent(flow, NFCVerificationProcessStarted("local"))
    }
    // Progress is updated for every session, whether committable or not.
    updateVerificationProgress()
}

private fun NfcViewModel.logOrUpdate(event: VerificationFinished, flow: Flow, session: ReadIDSession) {
    // Only log for local verification (non-committable sessions)
    val isCommittable = session is Committable
    if (!isCommittable) {
        val status = when {
            !event.success -> "failed"
            else -> "succeeded"
        }
        NfcViewModel.trackEvent(flow, NFCVerificationProcessFinished(status, "local"))
    }
}

/**
 * Once progress reaches 20, the collectJob started on tag detection is cancelled. A single
 * observeReadProgress job replaces it, launched only if none exists, so repeated events at 20 or
 * above start no duplicates. For example, 15 keeps the collector and 20 switches over. Every event
 * still updates the displayed progress.
 */
private fun NfcViewModel.collectOr(event: ReadProgress) {
    if (event.progress >= 20) {
        collectJob?.cancel()
        collectJob = null
        if (observeJob == null) {
            observeJob = viewModelScope.launch(defaultDispatcher) { observeReadProgress() }
        }
    }
    updateNfcProgress(event)
}

/**
 * Holds the flow and session that the helpers need and runs each helper with the view model as
 * receiver.
 */
internal class NfcStateCollector(
    private val owner: NfcViewModel,
    private val flow: Flow,
    private val session: ReadIDSession,
) : FlowCollector<NfcReadEvent> {
    override suspend fun emit(value: NfcReadEvent) {
        with(owner) {
            when (value) {
                is ReadProgress -> collectOr(value)
                is ReadFinished -> routeNext(value, flow)
                is TagDetected -> {
                    NfcViewModel.trackEvent(flow, NFCTagFound())
                    NfcViewModel.trackEvent(flow, NFCReadProcessStarted())
                    isReading = true
                    // If the animation step was still on screen, the tag ended it, so it is
                    // tracked as finished automatically.
                    if (uiState.value.nfcScreen == ReadNfcStep.ANIMATION) {
                        NfcViewModel.trackEvent(flow, NFCAnimationFinished("succeeded", "auto"))
                    }
                    uiState.value = uiState.value.copy(
                        nfcScreen = ReadNfcStep.NFC_READ,
                        processState = ReadingState(0, R.string.readid_accessing_nfc_chip),
                    )
                    // Any readJob is cancelled, and collectReadProgress is started only when no
                    // collectJob exists, so a repeated tag detection does not launch a second
                    // collector.
                    readJob?.cancel()
                    readJob = null
                    if (collectJob == null) {
                        collectJob = viewModelScope.launch(defaultDispatcher) { collectReadProgress() }
                    }
                    // Logs the orientations recorded when the screen was entered and exited, at
                    // the moment the tag was found.
                    loggingRepository.logNFCDeviceOrientationOnTagFound(screenEnterOrientation, screenExitOrientation)
                }
                is VerificationStarted -> logOrUpdate(value, flow, session)
                is VerificationFinished -> logOrUpdate(value, flow, session)
            }
        }
    }
}
