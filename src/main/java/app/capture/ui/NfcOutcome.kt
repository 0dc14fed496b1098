package app.capture.ui

/**
 * Whether the chip can be read with what was captured, and if not, which way out the no-chip
 * dialog offers besides scanning again.
 */
enum class NfcOutcome {
    OK, NO_CHIP, NO_CHIP_WITH_CONTINUE, NO_CHIP_WITH_SKIP_READING
}
