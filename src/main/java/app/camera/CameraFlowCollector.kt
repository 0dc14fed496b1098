package app.camera

import app.feedback.FeedbackPresenter
import app.scan.ScanHint
import kotlinx.coroutines.flow.FlowCollector

/** Hands each hint of a document scan to its presenter, without forcing it (kind 6, the only one written). */
class CameraFlowCollector(val kind: Int, private val presenter: FeedbackPresenter) : FlowCollector<ScanHint> {
    override suspend fun emit(value: ScanHint) = presenter.showHint(value, false)
}
