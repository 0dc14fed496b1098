package nl.galtatia.ocr.vizcapture.api

/** Receives the capture's quality feedback and its result, always on the main thread. */
interface VisualDocumentCaptureCallback {
    fun captureStatusUpdated(pageCaptureConfiguration: PageCaptureConfiguration?, qualityAssessment: QualityAssessment?)

    fun result(
        captureCompletion: CaptureCompletion,
        captureResult: CaptureResult?,
        configuration: CaptureRequestConfiguration,
        pagesToSave: List<*>,
        error: Throwable?
    )
}
