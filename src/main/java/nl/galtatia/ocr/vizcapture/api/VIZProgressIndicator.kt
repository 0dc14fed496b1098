package nl.galtatia.ocr.vizcapture.api

/** Shows the capture's progress, from 0 to 1. */
interface VIZProgressIndicator {
    fun updateCaptureProgress(progress: Float)
}
