package app.capture.ui

import androidx.annotation.StringRes
import app.capture.CaptureParameters

/**
 * The scan screen's state: the chip outcome of the saved capture, whether the camera is blanked
 * and the screen busy, the page label, whether the session is prepared for capture, the capture
 * to start, and the one-shot requests to ask for the camera permission and to stop capturing.
 */
data class ReadTracker(
    val noChipError: NfcOutcome? = null,
    val blank: Boolean = false,
    val isLoading: Boolean = false,
    @StringRes val messageResId: Int? = null,
    val sessionPrepared: Boolean = false,
    val captureRequest: CaptureParameters? = null,
    val requestCameraPermission: Boolean = false,
    val stopCapture: Boolean = false,
) {
    /** The page label, shown as the instruction text. */
    val instructionTextRes get() = messageResId
    val showProgress get() = isLoading
}
