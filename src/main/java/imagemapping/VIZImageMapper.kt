/*
 * Each optional part of the CaptureResult is mapped only when present and is otherwise passed on
 * as null. So a capture without an image, QR code, MRZ or page configuration still gives a
 * VIZImage.
 */
package imagemapping

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import mrzmapping.PageTypeMapping
import nl.galtatia.mrtd.model.Image
import nl.galtatia.mrtd.model.QRCodeType
import nl.galtatia.mrtd.model.VIZImage
import nl.galtatia.mrtd.model.VIZQRCodeSession
import nl.galtatia.ocr.vizcapture.api.CaptureResult
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation

/** The session's record of one captured page: the document image as JPEG, its MRZ and QR code. */
object VIZImageMapper {
    fun map(result: CaptureResult): VIZImage {
        val image = result.documentImage?.let { bitmap ->
            val jpeg = ByteArrayOutputStream()
            // Quality 90 is on the 0 to 100 scale, and the whole JPEG is held in memory. The Image
            // reads those bytes back through a stream but takes its width and height from the
            // uncompressed bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            Image(bitmap.width, bitmap.height, "image/jpeg", jpeg.toByteArray().inputStream())
        }
        val qrCodeSession = result.qrCodeResult?.let { qr ->
            val type = when (qr.validation) {
                QRCodeValidation.MRZ -> QRCodeType.MRZ
                QRCodeValidation.DUTCH_BSN -> QRCodeType.DUTCH_BSN
                else -> QRCodeType.UNKNOWN
            }
            VIZQRCodeSession(type, qr.value)
        }
        return VIZImage(
            result.pageCaptureConfiguration?.description,
            result.captureMode,
            result.qualityCriteria,
            result.features,
            image,
            result.machineReadableZone?.let { PageTypeMapping.toVizOcrSession(it) },
            qrCodeSession
        )
    }
}
