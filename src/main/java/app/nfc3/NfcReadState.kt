package app.nfc3

/**
 * What the read screen of the legacy chip read shows: waiting for the chip, progress, an error, the
 * chip read, or the read completed.
 */
sealed class NfcReadState

/**
 * Waiting for the chip: the title, whether the primary (skip) button shows, and whether the
 * instruction carousel may show.
 */
data class NfcReadUiStateData(
    val titleRes: Int,
    val primaryVisible: Boolean,
    val carouselVisible: Boolean,
) : NfcReadState()

/** Reading: progress 0 marks the start, -1 an unknown progress; labelRes says what is going on. */
data class NfcProgressState(
    val progress: Int,
    val labelRes: Int,
) : NfcReadState()

/** The read failed; restart starts the next read at once. */
data class NfcErrorState(
    val primaryVisible: Boolean,
    val restart: Boolean,
) : NfcReadState()

/** The chip was read. */
object ChipReadState : NfcReadState()

/** The result is stored; the flow can go on. */
object NfcReadCompleted : NfcReadState()
