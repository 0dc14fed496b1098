package app.nfc.read

/**
 * Collects the view model's UI state (kind 0) or animation view data (any other kind) into the fragment.
 */
internal suspend fun NfcReadFragment.collectFlows(kind: Int) {
    // Suspends for as long as the flow is collected; kind 0 collects UI state, any other kind
    // animation data.
    when (kind) {
        0 -> viewModel.value.uiStateFlow.collect(NfcUiObserver(0, this))
        else -> viewModel.value.readInstructionFlow.collect(NfcUiObserver(1, this))
    }
}
