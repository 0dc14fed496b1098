/*
 * Bundles four Feature values (document, face image, MRZ and QR code) into one serializable object
 * whose equality and hash use all four.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

class Features(
    var document: Feature,
    var faceImage: Feature,
    var mrz: Feature,
    @get:JvmName("getQRCode") @set:JvmName("setQRCode")
    var qrCode: Feature
) : Serializable {
    /**
     * Builds a new Features from the copy() result of each of the four fields.
     */
    internal fun copy(): Features {
        return Features(document.copy(), faceImage.copy(), mrz.copy(), qrCode.copy())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        val features = other as Features
        return document == features.document && faceImage == features.faceImage && mrz == features.mrz && qrCode == features.qrCode
    }

    override fun hashCode(): Int {
        return Objects.hash(document, faceImage, mrz, qrCode)
    }

    override fun toString(): String {
        return "Features [document=$document, faceImage=$faceImage, mrz=$mrz, QRCode=$qrCode]"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
