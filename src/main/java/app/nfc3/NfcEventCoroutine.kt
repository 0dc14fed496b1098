/*
 * Maps each reader event to tracking calls and a new NfcReadViewModel state. MrtdReadCollector
 * creates one instance per event and runs it on the main thread, in reader order. A detected tag
 * moves the step to NFC_READ, drops the timeout and starts a progress ticker, which a read
 * progress of 20 or more stops. Verification events are tracked only for non-Committable sessions.
 * A finished read saves session state, then either hands success to NfcReadResultHandler or picks
 * a dialog, status or cancellation by error. The view model's timeoutJob, animationJob and
 * lastResultCode carry state from one event to the next.
 */
package app.nfc3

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nfcevents.NfcReadEvent
import nfcevents.ReadError
import nfcevents.ReadFinished
import nfcevents.ReadProgress
import nfcevents.TagDetected
import nfcevents.VerificationFinished
import nfcevents.VerificationStarted
import app.nfc.nfcScreenProgressTicker
import kotlin.jvm.internal.Ref
import nl.galtatia.iddoc.connector.api.Committable
import nl.galtatia.mrtd.model.ReadIDSession
import social.julia.notbot.app.R

/**
 * Handles one [NfcReadEvent] of the NFC reader: tracks it and updates the state of [presenter].
 */
class NfcEventCoroutine(
    private val presenter: NfcReadViewModel,
    private val event: NfcReadEvent,
    private val flow: Flow,
    private val session: ReadIDSession,
) {
    suspend fun invoke(coScope: CoroutineScope) {
        val vm = presenter
        when (event) {
            is TagDetected -> {
                NfcReadViewModel.trackEvent(flow, NFCTagFound())
                NfcReadViewModel.trackEvent(flow, NFCReadProcessStarted())
                vm.waitingForCommit = true

                val state = vm.currentState()
                // If the instruction animation was still on screen, the tag's arrival ends it, and
                // this is tracked as an automatic success.
                if (state.step == ReadStep.ANIMATION) {
                    NfcReadViewModel.trackEvent(flow, NFCAnimationFinished("succeeded", "auto"))
                }

                vm.setState(
                    state.copy(
                        step = ReadStep.NFC_READ,
                        status = NfcProgressState(0, R.string.readid_accessing_nfc_chip),
                    ),
                )
                // The pending timeout job is dropped once a tag is in range.
                vm.timeoutJob?.cancel()
                vm.timeoutJob = null
                // The null check keeps a second TagDetected from starting a second ticker; each
                // ticker that is started gets a fresh counter.
                if (vm.animationJob == null) {
                    vm.animationJob = vm.viewModelScope.launch(vm.dispatcher) {
                        nfcScreenProgressTicker(Ref.IntRef(), vm)
                    }
                }
                vm.loggingRepository.logNFCDeviceOrientationOnTagFound(vm.entryOrientation, vm.exitOrientation)
            }
            is ReadProgress -> {
                val progress = event.progress

                // From 20 on, the ticker is cancelled and only the reader's own progress is shown.
                // For example, 15 leaves it running, 20 stops it, and later progress events find
                // the job already null.
                if (progress >= 20) {
                    vm.animationJob?.cancel()
                    vm.animationJob = null
                }
                val state = vm.currentState()
                vm.setState(state.copy(status = NfcProgressState(progress, R.string.readid_nfc_reading_in_progress)))
            }
            is VerificationStarted -> {
                // Committable sessions do not report a local verification.
                if (session !is Committable) {
                    NfcReadViewModel.trackEvent(flow, NFCVerificationProcessStarted("local"))
                }
                val state = vm.currentState()
                // Progress -1 replaces the last reader percentage for the verification stage.
                vm.setState(state.copy(status = NfcProgressState(-1, R.string.readid_nfc_reading_in_progress)))
            }
            is VerificationFinished -> {
                if (session !is Committable) {
                    val status = if (event.success) "succeeded" else "failed"
                    NfcReadViewModel.trackEvent(flow, NFCVerificationProcessFinished(status, "local"))
                }
            }
            is ReadFinished -> {
                val dataRepository = vm.dataRepository
                val showCarousel = vm.showInstructionCarousel
                // Failure is cleared and the session state is saved before any branch, so the
                // generic error branch below can restore this snapshot.
                dataRepository.failure = null
                dataRepository.saveSessionState()
                // Clearing readRequest marks the read request as done in the UI state, whatever
                // the outcome.
                vm.setState(vm.currentState().copy(readRequest = null))
                if (event.success) {
                    val readFlow = dataRepository.flow
                    if (readFlow != null) {
                        // Launched in viewModelScope rather than coScope, so result handling is
                        // not tied to the collector; nothing happens when the repository has no
                        // flow.
                        vm.viewModelScope.launch {
                            NfcReadResultHandler(readFlow, vm, 1).invoke(this)
                        }
                    }
                } else {
                    // Each error type tracks the read and the NFC step as failed before choosing
                    // how the screen reacts.
                    when (event.error) {
                        ReadError.WRONG_DOCUMENT_TYPE -> {
                            NfcReadViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "wrong_document_type"))
                            NfcReadViewModel.trackEvent(flow, NFCFinished("failed"))
                            val f = flow
                            // Only a VIZ flow that offers document selection keeps the user here
                            // with a dialog; any other flow cancels with WRONG_DOCUMENT_TYPE.
                            if (f is VIZFlowInterface && f.shouldShowDocumentSelection()) {
                                vm.failureRepository.updateFailure(
                                    FailureReason.WRONG_DOCUMENT_TYPE,
                                    Screen.NFC_READ,
                                    vm.readAttempts,
                                )
                                val state = vm.currentState()
                                val attempts = vm.readAttempts
                                val skip = (
                                    dataRepository.flow
                                        as? NFCFlowInterface
                                    )?.allowSkipReadingAfterAttempts() ?: -1
                                // The skip option needs a limit other than -1. A limit of 0 always
                                // allows it; otherwise attempts must exceed the limit, so limit 2
                                // with 3 attempts shows it and with 2 attempts does not.
                                val showSkip = skip != -1 && (skip == 0 || attempts > skip)
                                vm.setState(
                                    state.copy(
                                        status = NfcReadUiStateData(0, showSkip, showCarousel),
                                        error = WrongDocumentTypeDialog,
                                    ),
                                )
                            } else {
                                vm.navigateTo.invoke(
                                    NavigationRequest.CancelWithFailure(
                                        FailureReason.WRONG_DOCUMENT_TYPE,
                                        nfcAttempts = vm.readAttempts,
                                    ),
                                )
                            }
                        }
                        ReadError.ACCESS_CONTROL_ERROR -> {
                            NfcReadViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "nfc_access_control_error"))
                            NfcReadViewModel.trackEvent(flow, NFCFinished("failed"))
                            val f = flow
                            // The dialog path needs a flow that is both VIZ and NFC; any other
                            // flow cancels the read with NFC_ACCESS_CONTROL_ERROR.
                            if (f is VIZFlowInterface && f is NFCFlowInterface) {
                                // The dialog offers an exit only when skipping is configured
                                // (limit 0 or more) and the repository has already counted an
                                // access control error.
                                val exitEligible = f.allowSkipReadingAfterAttempts() >= 0 &&
                                    dataRepository.accessControlErrorCount > 0
                                vm.failureRepository.updateFailure(
                                    FailureReason.NFC_ACCESS_CONTROL_ERROR,
                                    Screen.NFC_READ,
                                    vm.readAttempts,
                                )
                                val state = vm.currentState()
                                val attempts = vm.readAttempts
                                // Same skip rule as for a wrong document type, with readAttempts
                                // not yet counting this failure.
                                val skip = (
                                    dataRepository.flow
                                        as? NFCFlowInterface
                                    )?.allowSkipReadingAfterAttempts() ?: -1
                                val showSkip = skip != -1 && (skip == 0 || attempts > skip)
                                vm.setState(
                                    state.copy(
                                        status = NfcReadUiStateData(0, showSkip, showCarousel),
                                        error = AccessControlErrorDialog(exitEligible),
                                    ),
                                )
                            } else {
                                vm.navigateTo.invoke(
                                    NavigationRequest.CancelWithFailure(
                                        FailureReason.NFC_ACCESS_CONTROL_ERROR,
                                        nfcAttempts = vm.readAttempts,
                                    ),
                                )
                            }
                        }
                        else -> {
                            NfcReadViewModel.trackEvent(flow, NFCReadProcessFinished("failed", "nfc_error"))
                            NfcReadViewModel.trackEvent(flow, NFCFinished("failed"))
                            // Generic errors roll the session back to the state saved at the start
                            // of ReadFinished.
                            dataRepository.restoreSessionState()
                            vm.failureRepository.updateFailure(FailureReason.NFC_ERROR, Screen.NFC_READ, vm.readAttempts)

                            // Unlike the two branches above, this counts the attempt that just
                            // failed: with readAttempts 2 and a skip limit of 2, attempts is 3 and
                            // skip is shown.
                            val attempts = vm.readAttempts + 1
                            val skip = (
                                dataRepository.flow
                                    as? NFCFlowInterface
                                )?.allowSkipReadingAfterAttempts() ?: -1
                            val showSkip = skip != -1 && (skip == 0 || attempts > skip)

                            // Every tenth failure in a row also shows the error dialog.
                            vm.lastResultCode++
                            if (vm.lastResultCode >= 10) {
                                vm.lastResultCode = 0
                                val state = vm.currentState()
                                vm.setState(
                                    state.copy(
                                        status = NfcErrorState(showSkip, false),
                                        error = NfcErrorDialog(showSkip, showCarousel),
                                    ),
                                )
                            } else {
                                val state = vm.currentState()
                                vm.setState(state.copy(status = NfcErrorState(showSkip, true)))
                            }
                        }
                    }
                }
            }
        }
    }
}
