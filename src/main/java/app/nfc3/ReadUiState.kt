package app.nfc3

import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * What the legacy chip-read screen shows: its step, the read screen's state and the flags of the
 * work under way, and the dialog over a failed read. The view model replaces it whole, through
 * copy, and posts only a changed state.
 */
data class ReadUiState(
    val step: ReadStep = ReadStep.ANIMATION,
    val status: NfcReadState? = null,
    val showProgress: Boolean = false,
    val isLoading: Boolean = false,
    val committing: Boolean = false,
    val isPreparingInstructions: Boolean = false,
    val chipWarning: ChipSupportState? = null,
    val readRequest: MRTDReadRequest? = null,
    val error: NfcReadDialog? = null,
) {
    val progressVisible get() = showProgress
}

/** The dialog the read screen shows over a failed read. */
sealed class NfcReadDialog

/** Another document than the one captured was read. */
object WrongDocumentTypeDialog : NfcReadDialog()

/** The chip refused the access key; [exitEligible] offers leaving the read. */
data class AccessControlErrorDialog(val exitEligible: Boolean) : NfcReadDialog() {
    val canSkip get() = exitEligible
}

/** Repeated read errors; [showSkip] offers skipping, [showCarousel] the help carousel. */
data class NfcErrorDialog(val showSkip: Boolean, val showCarousel: Boolean) : NfcReadDialog() {
    val canSkip get() = showSkip
    val showTips get() = showCarousel
}
