package app.capture.ui

import androidx.annotation.StringRes

/**
 * What the scan screen's status line shows while a page is captured, and the step after the
 * capture was saved.
 */
sealed class ScanAction {
    /** Nothing to show: no hint, no progress. */
    object Idle : ScanAction()

    /** A quality hint from the capture engine. */
    data class Message(@StringRes val messageResId: Int) : ScanAction()

    /** Capture progress in whole percent. */
    data class Progress(val percentage: Int) : ScanAction()

    /** The page is being taken; progress no longer replaces it. */
    object Capture : ScanAction()

    /** The page was captured: full progress and the success mark. */
    object Success : ScanAction()

    /** The status line is hidden and its text cleared. */
    object Hidden : ScanAction()

    /** Progress back at 0 for a new attempt. */
    object Reset : ScanAction()

    /** The capture result is stored; the screen moves on. */
    object VIZ_SAVED : ScanAction()
}
