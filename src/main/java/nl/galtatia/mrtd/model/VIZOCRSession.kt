/*
 * Holds the MRZ text read by OCR together with its MRZType, compared by value and serializable.
 * withMRZ is the length-checked way to build one, while the constructor accepts any string.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

class VIZOCRSession(
    // Indicates the MRZType
    var mrzType: MRZType,
    // Complete string of rows recognized by the OCR
    val MRZ: String
) : Serializable {
    internal fun copy() = VIZOCRSession(mrzType, MRZ)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (VIZOCRSession::class.java != other.javaClass) return false
        val session = other as VIZOCRSession
        return mrzType == session.mrzType && MRZ == session.MRZ
    }

    override fun hashCode(): Int {
        return Objects.hash(mrzType, MRZ)
    }

    override fun toString(): String {
        // The MRZ is masked so the recognized text never appears in string output.
        return "VIZOCRSession [mrzType=$mrzType, MRZ=***]"
    }

    companion object {
        private const val serialVersionUID = -1L

        @JvmStatic
        fun withMRZ(type: MRZType, MRZ_SplitByNewline: String): VIZOCRSession {
            // Line breaks and surrounding whitespace are ignored only for the check: for "AB\nCD"
            // the checked text is "ABCD", while the stored value keeps the newline.
            val strippedMRZ = MRZ_SplitByNewline.replace("\n", "")
            require(type.hasProperLength(strippedMRZ.trim { it <= ' ' })) {
                "MRZ type " + type.name + "Should be " + type.length + " long excluding " +
                        (type.numberOfLines - 1) + " newlines"
            }
            return VIZOCRSession(type, MRZ_SplitByNewline)
        }
    }
}
