package nfcevents

/**
 * What the chip reader reports to the legacy read screen while it reads one document.
 */
sealed class NfcReadEvent

/** A chip came into the field. */
object TagDetected : NfcReadEvent()

/** The data groups are being read: [progress] in percent. */
data class ReadProgress(val progress: Int) : NfcReadEvent()

/** The chip's data is being verified. */
object VerificationStarted : NfcReadEvent()

/** The verification ended, passed or not. */
data class VerificationFinished(val success: Boolean) : NfcReadEvent()

/** The read ended; a failed read says why in [error]. */
data class ReadFinished(val success: Boolean, val error: ReadError?) : NfcReadEvent() {
    /** From the reader's end state: its retryCount is the reason code (4 ACCESS_DENIED, 5 COULD_NOT_SELECT_AID). */
    constructor(retryCount: Int, success: Boolean) : this(
        success,
        when {
            success -> null
            retryCount == 4 -> ReadError.ACCESS_CONTROL_ERROR
            retryCount == 5 -> ReadError.WRONG_DOCUMENT_TYPE
            else -> ReadError.NFC_ERROR
        },
    )
}

/** Why a read failed: another document than expected, a refused access key, or any other error. */
enum class ReadError {
    WRONG_DOCUMENT_TYPE,
    ACCESS_CONTROL_ERROR,
    NFC_ERROR,
}
