package nl.galtatia.mrtd.model

import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import nl.galtatia.mrtd.util.Completable

/**
 * An image read from the document or the server. The data is taken in full at construction, so
 * every call to getImageData gives a new stream over the same bytes; without data (an image to be
 * downloaded) it gives null.
 */
open class Image(
    val width: Int,
    val height: Int,
    val mimeType: String?,
    imageData: InputStream?
) : Serializable {
    private val data: ByteArray? = imageData?.readBytes()

    open fun getImageData(): InputStream? = data?.inputStream()

    /**
     * The image as an object of the given class (e.g. a Bitmap), through the first added decoder
     * that can give one; null when none can.
     */
    open fun getImage(imageClass: Class<*>): Completable? {
        for (decoder in decoders) {
            val image = decoder.getImage(this, imageClass)
            if (image != null) {
                return image
            }
        }
        return null
    }

    /** Turns an image into an object of a requested class, or gives null for other classes. */
    fun interface Decoder {
        fun getImage(image: Image, imageClass: Class<*>): Completable?
    }

    /** The codings of ISO/IEC 19794-5, in the order of their codes. */
    enum class ImageDataType(val mimeType: String) {
        TYPE_JPEG("image/jpeg"),
        TYPE_JPEG2000("image/jp2")
    }

    /** The colour spaces of ISO/IEC 19794-5, in the order of their codes. */
    enum class ImageColorSpace {
        UNSPECIFIED,
        RGB24,
        YUV422,
        GRAY8,
        OTHER
    }

    companion object {
        private const val serialVersionUID = 1L
        private val decoders: MutableList<Decoder> = CopyOnWriteArrayList()

        fun addDecoder(decoder: Decoder) {
            decoders.add(decoder)
        }
    }
}
