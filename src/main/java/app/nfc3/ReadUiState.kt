package app.nfc3

import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * What the legacy chip-read screen shows: its step, the read screen's state and the flags of the
 * work under way. The view model replaces it whole, through copy, and posts only a changed state.
 */
data class ReadUiState(
    val step: ReadStep = ReadStep.ANIMATION,
    val uiState: NfcReadState? = null,
    val showProgress: Boolean = false,
    val isLoading: Boolean = false,
    val committing: Boolean = false,
    val isPreparingInstructions: Boolean = false,
    val chipSupportState: ChipSupportState? = null,
    val mrtdReadRequest: MRTDReadRequest? = null,
)
