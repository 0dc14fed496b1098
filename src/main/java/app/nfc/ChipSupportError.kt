package app.nfc

/**
 * Why the chip support check warns before reading: the document has no chip, or its chip is not
 * supported. [canSkip] offers skipping the read in the warning.
 */
sealed class ChipSupportError(val canSkip: Boolean)

class NoChipError(canSkip: Boolean) : ChipSupportError(canSkip)

class UnsupportedDocumentError(canSkip: Boolean) : ChipSupportError(canSkip)
