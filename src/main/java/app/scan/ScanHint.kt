package app.scan

import androidx.annotation.StringRes

/** A hint the scan screen shows over the camera: a message, or none. */
sealed interface ScanHint

/** The hint text to show. */
data class ScanHintMessage(@StringRes val messageResId: Int) : ScanHint

/** Clears the hint shown. */
object NoScanHint : ScanHint

/** Where scan hints are shown, each for [hintDurationMillis] before the next may replace it. */
interface ScanHintController : app.feedback.FeedbackPresenter {
    val hintDurationMillis: Long
}
