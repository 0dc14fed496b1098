package nl.galtatia.logging.data

import androidx.annotation.Keep
import nl.galtatia.analytics.models.FrameSelectionDelay

/**
 * The trace of one page capture as the remote log keeps it: when each condition was first met
 * (milliseconds after the capture started), the largest face and QR code counts seen, the scores of
 * the last processed frame and the serialized trace of every frame. Every field starts null; the
 * capture view fills them from its trace log when the capture ends.
 */
@Keep
class VIZCaptureTrace {
    var previewResolution: Dimension? = null
    var torchOnTime: Long? = null
    var torchOn: Boolean? = null
    var documentDetectedTime: Long? = null
    var glareDetectedTime: Long? = null
    var fingerDetectedTime: Long? = null
    var sharpDocumentTime: Long? = null
    var mrzDetectedTime: Long? = null
    var mrzValidTime: Long? = null
    var faceImageDetectedTime: Long? = null
    var qrDetectedTime: Long? = null
    var qrValidTime: Long? = null
    var multipleFacesDetectedTime: Long? = null
    var multipleQRCodesDetectedTime: Long? = null
    var maxFaceCount: Int? = null
    var maxQRCodeCount: Int? = null
    var averageFrameProcessingTime: Long? = null
    var faceCount: Int? = null
    var qrCodeCount: Int? = null
    var batterySavingOrLowPowerMode: Boolean? = null
    var batteryLevel: Float? = null
    var sharpnessScore1: Float? = null
    var sharpnessScore2: Float? = null
    var glareScore: Float? = null
    var vizTraceLog: String? = null
    var frameSelectionDelay: FrameSelectionDelay? = null
}
