package app.capture

import com.pelmelin.core.flows.base.Flow
import nl.galtatia.mrtd.model.ReadIDSession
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
    val alternativeConfigurations: List<PageCaptureConfiguration>,
    val captureRequestConfiguration: CaptureRequestConfiguration,
)
