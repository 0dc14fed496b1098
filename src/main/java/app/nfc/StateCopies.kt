package app.nfc

import app.torrovia.ProcessState
import app.torrovia.ReadErrorInfo
import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * The named copy the Kotlin callers make of the Java state classes: a field not named keeps its
 * current value.
 */
fun ReadUiState.copy(
    nfcScreen: ReadNfcStep = this.nfcScreen,
    processState: ProcessState = this.processState,
    startReadingClicked: Boolean = this.startReadingClicked,
    isAnimationLoading: Boolean = this.isAnimationLoading,
    isReadRequestLoading: Boolean = this.isReadRequestLoading,
    isCommittingSession: Boolean = this.isCommittingSession,
    isCancellingNfcRead: Boolean = this.isCancellingNfcRead,
    chipSupportError: ChipSupportError? = this.chipSupportError,
    readRequest: MRTDReadRequest? = this.readRequest,
    nfcReadError: ReadErrorInfo? = this.nfcReadError,
    helpButtonTextId: Int = this.helpButtonTextId,
    backToAnimation: Boolean = this.backToAnimation,
): ReadUiState = ReadUiState(
    nfcScreen, processState, startReadingClicked, isAnimationLoading, isReadRequestLoading,
    isCommittingSession, isCancellingNfcRead, chipSupportError, readRequest, nfcReadError,
    helpButtonTextId, backToAnimation,
)

/** As WaitingState's own copy, showHelpButton is kept. */
fun WaitingState.copy(
    instructionText: Int = this.instructionText,
    allowSkipReading: Boolean = this.allowSkipReading,
    fromError: Boolean = this.fromError,
): WaitingState = WaitingState.copy(this, instructionText, allowSkipReading, fromError, 0)
