package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

/**
 * Contains all relevant info captured from a visual inspection zone (VIZ) capture page
 */
class VIZImage(
    // Free format description
    var description: String?,
    // Capture mode
    var captureMode: CaptureMode,
    // Quality of the captured image
    var qualityCriteria: QualityCriteria?,
    // Extracted features
    var features: Features?,
    // Properties and quality status
    var image: Image?,
    // Text recognized by the OCR
    var VIZOCRSession: VIZOCRSession?,
    // Text recognized by the QR code recognition
    var VIZQRCodeSession: VIZQRCodeSession?
) : Serializable {
    /**
     * Nested qualityCriteria, features and sessions get their own copies; image is passed by
     * reference, so both objects share it.
     */
    internal fun copy() = VIZImage(
        description,
        captureMode,
        qualityCriteria?.copy(),
        features?.copy(),
        image,
        VIZOCRSession?.copy(),
        VIZQRCodeSession?.copy()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal to a VIZImage.
        if (other == null || VIZImage::class.java != other.javaClass) return false
        val vizImage = other as VIZImage
        return description == vizImage.description && captureMode == vizImage.captureMode &&
                qualityCriteria == vizImage.qualityCriteria && features == vizImage.features
                && image == vizImage.image && VIZOCRSession == vizImage.VIZOCRSession &&
                VIZQRCodeSession == vizImage.VIZQRCodeSession
    }

    /**
     * Hashes the same seven fields that equals lists, in the same order.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            description, captureMode, qualityCriteria, features, image,
            VIZOCRSession, VIZQRCodeSession
        )
    }

    override fun toString(): String {
        return "VIZImage{, description='" + description + "', captureMode=" + captureMode +
                ", qualityCriteria=" + qualityCriteria + ", features=" + features +
                ", image=" + image + ", vizOCRSession=" + VIZOCRSession +
                ", vizQRCodeSession=" + VIZQRCodeSession + '}'
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
