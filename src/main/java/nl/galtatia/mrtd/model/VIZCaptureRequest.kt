package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * What a page capture asked for: the quality checks and features it required, which of them it
 * allowed to drop, how the MRZ was validated, and after how many milliseconds manual capture was
 * offered.
 */
class VIZCaptureRequest(
    val description: String?,
    val requireSharpImage: Boolean?,
    val requireNoGlareOnDocument: Boolean?,
    val requireNoFingerOnDocument: Boolean?,
    @get:JvmName("getRequireMRZ")
    val requireMRZ: Boolean?,
    val requireFaceImage: Boolean?,
    @get:JvmName("getRequireQRCode")
    val requireQRCode: Boolean?,
    val allowLoweringQualityRequirements: Boolean?,
    val allowDisregardingFaceImageRequirement: Boolean?,
    @get:JvmName("getAllowDisregardingMRZRequirement")
    val allowDisregardingMRZRequirement: Boolean?,
    @get:JvmName("getAllowDisregardingQRCodeRequirement")
    val allowDisregardingQRCodeRequirement: Boolean?,
    val mrzValidation: MRZValidation?,
    val allowManualCaptureAfter: Long?
) : Serializable {
    enum class MRZValidation {
        NO_VALIDATION, ACCESS_CONTROL, FULL
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
