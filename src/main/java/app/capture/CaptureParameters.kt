package app.capture

import com.pelmelin.core.flows.base.Flow
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.ocr.vizcapture.api.AlternativePageCaptureConfiguration
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration

/**
 * One page capture to start: the flow and session it belongs to, the page expected, the pages
 * that may be captured instead, and the capture request.
 */
data class CaptureParameters(
    val flow: Flow,
    val session: ReadIDSession,
    val pageCaptureConfiguration: PageCaptureConfiguration,
    val alternativeConfigurations: List<AlternativePageCaptureConfiguration>,
    val captureRequestConfiguration: CaptureRequestConfiguration,
) {
    // The five parts in order, as the scan screen's state observer reads them.
    val first get() = flow
    val second get() = session
    val third get() = pageCaptureConfiguration
    val fourth get() = ArrayList(alternativeConfigurations)
    val fifth get() = captureRequestConfiguration
}
