package nl.galtatia.mrtd.model

import java.io.InputStream

/** A face image with the colour space and source that the document states for it. */
open class FaceImage(
    width: Int,
    height: Int,
    mimeType: String?,
    val imageColorSpace: Image.ImageColorSpace,
    val sourceType: SourceType,
    imageData: InputStream?,
    // True for an image read from the chip itself, false for one the server describes.
    val fromChip: Boolean
) : Image(width, height, mimeType, imageData) {

    constructor(
        width: Int,
        height: Int,
        imageDataType: Image.ImageDataType,
        imageColorSpace: Image.ImageColorSpace,
        sourceType: SourceType,
        imageData: InputStream?,
        fromChip: Boolean
    ) : this(width, height, imageDataType.mimeType, imageColorSpace, sourceType, imageData, fromChip)

    /** Where the face image came from: UNKNOWN, then the source codes 1 to 6 of ISO/IEC 19794-5. */
    enum class SourceType {
        UNKNOWN,
        STATIC_PHOTO_UNKNOWN_SOURCE,
        STATIC_PHOTO_DIGITAL_CAM,
        STATIC_PHOTO_SCANNER,
        VIDEO_FRAME_UNKNOWN_SOURCE,
        VIDEO_FRAME_ANALOG_CAM,
        VIDEO_FRAME_DIGITAL_CAM
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
