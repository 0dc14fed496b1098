package app.capture.ui

import androidx.annotation.StringRes
import app.capture.CaptureParameters

/**
 * The scan screen's state: the chip outcome of the saved capture, whether the camera is blanked
 * and the screen busy, the page label, whether the session is prepared for capture, and the
 * capture to start.
 */
data class ReadTracker(
    val nfcOutcome: NfcOutcome? = null,
    val blank: Boolean = false,
    val isLoading: Boolean = false,
    @StringRes val messageResId: Int? = null,
    val sessionPrepared: Boolean = false,
    val captureParameters: CaptureParameters? = null,
)
