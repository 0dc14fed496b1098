package app.feedback

import app.scan.ScanHint

/** Shows the scan hints of a document scan; [force] shows one at once, past any throttling. */
interface FeedbackPresenter {
    fun showHint(hint: ScanHint, force: Boolean)
}
