package app.nfc3

/**
 * The document's chip can't be read; canSkip tells whether the flow offers skipping after a number
 * of attempts.
 */
sealed class ChipSupportState {
    abstract val canSkip: Boolean
}

/** The document has no chip. */
data class NoChipState(override val canSkip: Boolean) : ChipSupportState()

/** The document's chip is not supported. */
data class UnsupportedState(override val canSkip: Boolean) : ChipSupportState()
