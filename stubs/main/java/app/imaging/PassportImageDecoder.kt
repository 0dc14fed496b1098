// Stands in for jmrtd's image decoding (ImageUtil over jj2000, not served): the image being decoded,
// its MIME type, and JPEG 2000 decoding, for which no decoder is served here (gives null).
package app.imaging

import android.graphics.Bitmap
import java.io.InputStream
import nl.galtatia.mrtd.model.Image

class PassportImageDecoder(val source: Image) {
    companion object {
        @JvmStatic
        fun decodeJpeg2000(stream: InputStream): Bitmap? = null
    }
}

object ApiResult {
    /** The image's MIME type; strict is not read. */
    @JvmStatic
    fun mimeType(source: Image, strict: Boolean): String? = source.mimeType
}
