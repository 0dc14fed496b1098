/*
 * Declares how a page capture starts and stops; quality updates and the outcome reach the callback
 * instead of coming back as a return value.
 */
package nl.galtatia.ocr.vizcapture.api

import nl.galtatia.mrtd.model.ReadIDSession

/** Captures pages of a document and reports each result to a [VisualDocumentCaptureCallback]. */
interface VisualDocumentCapture {
    fun capturePage(
        configuration: PageCaptureConfiguration,
        alternativeConfigurations: List<AlternativePageCaptureConfiguration>?,
        captureRequest: CaptureRequestConfiguration,
        session: ReadIDSession,
        callback: VisualDocumentCaptureCallback,
    )

    /**
     * Takes fallbacks as an array of plain PageCaptureConfiguration, where the other overload
     * takes a list of AlternativePageCaptureConfiguration.
     */
    @Deprecated("Use the overload taking a list of AlternativePageCaptureConfiguration")
    fun capturePage(
        configuration: PageCaptureConfiguration,
        alternativeConfigurations: Array<PageCaptureConfiguration>?,
        captureRequest: CaptureRequestConfiguration,
        session: ReadIDSession,
        callback: VisualDocumentCaptureCallback
    )

    fun cancelPageCapture()
}
