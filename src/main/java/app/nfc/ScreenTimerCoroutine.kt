/*
 * Holds the long-running coroutine bodies of the NFC and document-scan screens: two once-a-second
 * tickers that drive chip-reading progress, two collectors that forward flow items to a fragment
 * or presenter, and a repeating hint loop. Each ticker increments a caller-owned IntRef counter,
 * so progress and the message toggle depend on whatever count the caller starts with and keeps.
 * When the state stops showing a chip-access message, the tickers cancel the view model's job
 * instead of leaving their own loop.
 */
package app.nfc

import app.camera.CameraFlowCollector
import app.capture.ui.CaptureViewModel
import app.document.DocumentScanViewModel
import app.feedback.FeedbackPresenter
import app.nfc3.NfcProgressState
import app.nfc3.NfcReadViewModel
import app.nfcscreen.updateNfcProgress
import app.scan.NoScanHint
import app.scan.ScanHintController
import app.scan.ScanHintMessage
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.viewmodels.NavigableViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import social.julia.notbot.app.R

internal suspend fun CoroutineScope.nfcProgressTicker(
    counter: Ref.IntRef,
    viewModel: NfcViewModel,
) {
    // This loop has no exit of its own. It ends only when its coroutine is cancelled, and delay is
    // where that cancellation is observed.
    while (true) {
        delay(1000L)
        counter.element++
        val status = viewModel.uiStateFlow.value.processState
        if (status is ReadingState &&
            (status.progressText == R.string.readid_accessing_nfc_chip ||
                status.progressText == R.string.readid_accessing_nfc_chip_hold_still)
        ) {
            val count = counter.element
            // count / 10 * 10 is count again, so progress is round(20 × log10(count + 1)). Tick 1
            // gives 6, tick 5 gives 16, tick 9 gives 20, and from tick 10 onward it stays at 20.
            val progress =
                if (count < 10f) (log10(count.toDouble() / 10L * 10 + 1) * 20).roundToInt() else 20
            // every third tick switches between the two reading messages
            val messageResId =
                if (counter.element % 3 == 0) {
                    if (status.progressText == R.string.readid_accessing_nfc_chip) {
                        R.string.readid_accessing_nfc_chip_hold_still
                    } else {
                        R.string.readid_accessing_nfc_chip
                    }
                } else {
                    status.progressText
                }
            val uiState = viewModel.uiState
            // the mask keeps every field of the current state except the second one
            uiState.value =
                ReadUiState.copy(
                    uiState.value, null, ReadingState(progress, messageResId), false, false,
                    false, false, false, null, null, null, 0, false, 4093,
                )
        } else {
            // Any other state stops progress updates by cancelling and clearing collectJob. The
            // ticker loop itself stops only once its own coroutine is cancelled.
            viewModel.collectJob?.cancel(null)
            viewModel.collectJob = null
        }
    }
}

internal suspend fun CoroutineScope.navigationCollector(
    viewModel: NavigableViewModel,
    fragment: ScreenFragment,
) {
    viewModel.navigationEvents.collect { fragment.navigateTo(it) }
}

internal suspend fun CoroutineScope.scanHintCollector(
    viewModel: DocumentScanViewModel,
    presenter: FeedbackPresenter,
) {
    // The state is read once here, so hints from a state object published later are not collected.
    // Each hint goes to a CameraFlowCollector built with 6 and the presenter.
    viewModel.state.value.hints.collect(CameraFlowCollector(6, presenter))
}

internal suspend fun CoroutineScope.whiteBackgroundHintLoop(
    hintController: ScanHintController,
) {
    // Each cycle waits five seconds, shows the white-background hint for the controller's hint
    // duration, then clears it with NoScanHint. isActive is checked only between cycles.
    while (isActive) {
        delay(5000L)
        hintController.showHint(ScanHintMessage(R.string.readid_avoid_white_background), false)
        delay(hintController.hintDurationMillis)
        hintController.showHint(NoScanHint, false)
    }
}

/**
 * The scan screen's capture job (CaptureViewModel.restartCaptureJob): while a capture runs, the
 * white-background hint comes up on the capture model every five seconds, on the main thread (its
 * step state is LiveData).
 */
class ScreenTimerCoroutine(private val viewModel: CaptureViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext returns only when the hint loop ends, which only cancellation causes.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { whiteBackgroundHintLoop(viewModel) }
}

internal suspend fun CoroutineScope.nfcScreenProgressTicker(
    counter: Ref.IntRef,
    viewModel: NfcReadViewModel,
) {
    while (true) {
        delay(1000L)
        counter.element++
        val status = viewModel.currentState().status
        if (status is NfcProgressState &&
            (status.labelRes == R.string.readid_accessing_nfc_chip ||
                status.labelRes == R.string.readid_accessing_nfc_chip_hold_still)
        ) {
            // The progress write runs on the main dispatcher through updateNfcProgress, which
            // receives the shared counter along with the current status.
            withContext(Dispatchers.Main) {
                updateNfcProgress(viewModel, counter, status)
            }
        } else {
            viewModel.animationJob?.cancel(null)
            viewModel.animationJob = null
        }
    }
}
