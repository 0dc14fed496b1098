/*
 * Applies each emission from the read view model to the fragment, with the kind fixed per instance
 * choosing how a value is read. A UI state first refreshes the help text, progress, visible
 * screen, process state and both start-reading buttons, and then handles three one-shot fields in
 * a fixed order: the chip support warning, the read request and the read error. Each one-shot
 * field is cleared in the view model's uiState before it is acted on, so it is handled once. A
 * read request launches the read on the IO dispatcher and, when none is running, a timeout job on
 * the default dispatcher.
 */
package app.nfc.read

import android.text.Html
import androidx.lifecycle.viewModelScope
import app.nfc.AccessControlError
import app.nfc.NfcAnimationViewData
import app.nfc.NfcInterruptedError
import app.nfc.NoChipError
import app.nfc.ReadUiState
import app.nfc.copy
import app.nfc.launchRead
import app.nfc.WrongDocumentError
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.ReadIDViewDecorator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import social.julia.notbot.app.R

/**
 * Forwards emissions to the fragment: kind 0 handles UI state, any other kind handles animation view data.
 */
internal class NfcUiObserver(
    private val kind: Int,
    private val fragment: NfcReadFragment,
) : FlowCollector<Any?> {

    /**
     * For kind 0 the value is cast to ReadUiState without a check. For any other kind it is read
     * as nullable animation data.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleUiState(value as ReadUiState)
            else -> {
                // A null animation value returns at once and leaves the fragment unchanged.
                val animationData = value as NfcAnimationViewData? ?: return
                with(fragment) {
                    backToAnimation = animationData.useNfcHelpCarouselTextualImprovements
                    binding.instructionLayout.instructionView.setAnimationViewData(animationData)
                    setAnimationRunning(true)
                    // Help button visibility follows the view model's readInstruction, not the
                    // emitted animation data.
                    setHelpButtonVisible(viewModel.value.readInstruction)
                }
            }
        }
    }

    /**
     * Display updates run before the one-shot events, so any dialog opens over a screen that
     * already matches the state.
     */
    private fun handleUiState(state: ReadUiState) = with(fragment) {
        val helpButtonTextId = state.helpButtonTextId
        val nfcReadError = state.nfcReadError
        val readRequest = state.readRequest
        val chipSupportError = state.chipSupportError

        binding.apply {
            instructionLayout.instructionView.setHelpButtonText(helpButtonTextId)
            // Mode 0 parses the string resource as HTML for display. The content description gets
            // the plain text, so accessibility output carries no markup.
            val helpMessage = Html.fromHtml(requireContext().getString(helpButtonTextId), 0)
            helpLayout.helpText.text = helpMessage
            helpLayout.helpText.contentDescription = helpMessage.toString()
        }
        showProgress(state.isAnyLoading)
        // Switches screens only when the id differs from the displayed child, so repeated states
        // do not restart the screen change.
        if (state.nfcScreen.id != displayedChild) showScreen(state.nfcScreen.id, true)
        handleNfcState(state.processState)

        val uiResources = viewModel.value.uiResources
        val startReadingClicked = state.startReadingClicked
        // One listener instance serves both the instruction view's button and the help layout's
        // button.
        val onStartReadingListener = OnfidoCallback(this, 0)
        binding.apply {
            instructionLayout.instructionView.initStartReadingButton(uiResources, startReadingClicked, onStartReadingListener)
            ReadIDViewDecorator.initStartReadingButton(
                helpLayout.startReading.root,
                uiResources,
                startReadingClicked,
                onStartReadingListener
            )
        }

        if (chipSupportError != null) {
            // Clears the warning in the view model before opening the dialog, so it counts as
            // consumed.
            viewModel.value.uiState.value = viewModel.value.uiState.value.copy(chipSupportError = null)
            setAnimationRunning(false)
            // NoChipError gets the no-chip texts, and every other chip support error gets the
            // not-supported texts.
            val (titleStringId, messageStringId) = when (chipSupportError) {
                is NoChipError -> {
                    LogUtils.w("nfc_read", "No chip warning")
                    R.string.readid_no_chip_warning_title to R.string.readid_no_chip_warning_message
                }
                else -> {
                    LogUtils.w("nfc_read", "Not supported document warning")
                    R.string.readid_not_supported_chip_warning_title to R.string.readid_not_supported_chip_warning_message
                }
            }
            // canSkip chooses the negative button: skip with tracker kind 3, or cancel with
            // tracker kind 4. The dialog is non-cancelable, so one of its buttons must be chosen.
            val (negativeTextStringId, negativeListener) = if (chipSupportError.canSkip) {
                R.string.readid_skip_reading to ReadTracker(this, 3)
            } else {
                R.string.readid_cancel to ReadTracker(this, 4)
            }
            showDialog(
                getString(titleStringId),
                getString(messageStringId),
                R.string.readid_try_anyway,
                ReadTracker(this, 5),
                negativeTextId = negativeTextStringId,
                negativeListener = negativeListener,
                cancelable = false
            )
        }

        if (readRequest != null) {
            viewModel.value.uiState.value = viewModel.value.uiState.value.copy(readRequest = null)
            // With no activity attached, the request has already been cleared and is dropped, and
            // attemptCount is not incremented.
            activity?.let { activity ->
                viewModel.value.apply {
                    // Counts the attempt before flow and session are checked. A request that finds
                    // either one null still raises the count but starts no read.
                    attemptCount++
                    with(dataRepository) {
                        flow?.let { flow ->
                            readIDSession?.let { session ->
                                isReading = false
                                // Starts the timeout job and logs retryCount only when no read job
                                // exists, so repeated requests share one timeout.
                                if (readJob == null) {
                                    with(loggingRepository) {
                                        logNFCTimeouts(retryCount, false)
                                    }
                                    readJob = viewModelScope.launch(defaultDispatcher) { awaitReadTimeout() }
                                }
                                // Resets the process state. Once attemptCount is 2 or more, the
                                // general help text replaces the first-attempt text.
                                uiState.value = uiState.value.copy(
                                    processState = initialProcessState(),
                                    helpButtonTextId =
                                        if (attemptCount > 1) R.string.readid_nfc_help_button
                                        else R.string.readid_nfc_help_button_first_attempt
                                )
                                // The new read job replaces whatever pendingOperation held before.
                                pendingOperation = viewModelScope.launch(ioDispatcher) {
                                    launchRead(activity, readRequest, flow, session)
                                }
                            }
                        }
                    }
                }
            }
        }

        if (nfcReadError != null) {
            viewModel.value.uiState.value = viewModel.value.uiState.value.copy(nfcReadError = null)
            // Closes an open help dialog so it does not stay beneath the error dialog.
            if (viewModel.value.helpVisible) {
                viewModel.value.setHelpDialogVisible(false)
            }
            // Error types not matched below are still cleared but show no dialog.
            when (nfcReadError) {
                is AccessControlError -> {
                    LogUtils.w("nfc_read", "Show access control error")
                    // Without skip, neutral text 0 is passed. The dialog offers repeat (tracker
                    // 0), neutral (tracker 1) and cancel (tracker 2), and it is non-cancelable.
                    val neutralTextStringId = if (nfcReadError.canSkip) R.string.readid_skip_reading else 0
                    showDialog(
                        getString(R.string.readid_access_control_error_title),
                        getString(R.string.readid_access_control_error_message),
                        R.string.readid_repeat_scan,
                        ReadTracker(this, 0),
                        neutralTextStringId,
                        ReadTracker(this, 1),
                        R.string.readid_cancel,
                        ReadTracker(this, 2),
                        false
                    )
                }

                is NfcInterruptedError -> {
                    LogUtils.w("nfc_read", "Show NFC interrupted error")
                    // showTipsOption chooses the tips message together with a view-tips neutral
                    // button. Otherwise the neutral text is 0, as in the access control case.
                    val (messageStringId, neutralTextStringId) = if (nfcReadError.showTipsOption) {
                        R.string.readid_nfc_interrupt_error_message_with_tips to R.string.readid_view_tips
                    } else {
                        R.string.readid_nfc_interrupt_error_message to 0
                    }
                    val (negativeTextStringId, negativeListener) = if (nfcReadError.canSkip) {
                        R.string.readid_skip_reading to ReadTracker(this, 6)
                    } else {
                        R.string.readid_cancel to ReadTracker(this, 7)
                    }
                    // Unlike the other dialogs, this one is cancelable and takes an extra
                    // SecurityProviders argument.
                    showDialog(
                        getString(R.string.readid_nfc_interrupt_error_title),
                        getString(messageStringId),
                        R.string.readid_try_again,
                        ReadTracker(this, 8),
                        neutralTextStringId,
                        ReadTracker(this, 9),
                        negativeTextStringId,
                        negativeListener,
                        true,
                        SecurityProviders(this),
                    )
                }

                is WrongDocumentError -> {
                    // Offers only OK (tracker 11) or cancel (tracker 12) and cannot be dismissed
                    // any other way.
                    LogUtils.w("nfc_read", "Show wrong document type error")
                    showDialog(
                        getString(R.string.readid_wrong_document_selected_error_title),
                        getString(R.string.readid_wrong_document_selected_error_message),
                        R.string.readid_ok,
                        ReadTracker(this, 11),
                        negativeTextId = R.string.readid_cancel,
                        negativeListener = ReadTracker(this, 12),
                        cancelable = false
                    )
                }
            }
        }
    }
}
