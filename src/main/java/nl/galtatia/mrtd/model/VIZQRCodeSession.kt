/*
 * Holds the decoded text of a QR code with its QRCodeType, compared by value, copyable within the
 * module and serializable.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

class VIZQRCodeSession(
    // Indicates the QRCodeType
    @get:JvmName("getQRCodeType") @set:JvmName("setQRCodeType")
    var qrCodeType: QRCodeType,
    // Complete string of the decoded QR code
    @get:JvmName("getQRResult") @set:JvmName("setQRResult")
    var qrResult: String
) : Serializable {
    internal fun copy() = VIZQRCodeSession(qrCodeType, qrResult)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || VIZQRCodeSession::class.java != other.javaClass) return false
        val session = other as VIZQRCodeSession
        return qrCodeType == session.qrCodeType && qrResult == session.qrResult
    }

    override fun hashCode(): Int {
        return Objects.hash(qrCodeType, qrResult)
    }

    override fun toString(): String {
        // Unlike the MRZ in VIZOCRSession, the decoded QR text is printed in full.
        return "VIZQRCodeSession{" +
                "qrCodeType=" + qrCodeType +
                ", qrResult='" + qrResult + '\'' +
                '}'
    }

    companion object {
        private const val serialVersionUID = -1L
    }
}
