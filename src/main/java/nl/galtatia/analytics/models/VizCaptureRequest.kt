package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The capture request's options as given; a null option was not asked about. The fields follow
 * the options of CaptureRequestConfiguration.
 */
@Keep
data class VizCaptureRequest(
    @SerializedName("allowDisregardingFaceImageRequirement") val allowDisregardingFaceImageRequirement: Boolean?,
    @SerializedName("allowDisregardingMrzRequirement") val allowDisregardingMrzRequirement: Boolean?,
    @SerializedName("allowDisregardingQrCodeRequirement") val allowDisregardingQrCodeRequirement: Boolean?,
    @SerializedName("allowedPageConfigurations") val allowedPageConfigurations: List<String>?,
    @SerializedName("allowLoweringQualityRequirements") val allowLoweringQualityRequirements: Boolean?,
    @SerializedName("allowManualCaptureAfter") val allowManualCaptureAfter: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("fastCaptureMode") val fastCaptureMode: Boolean?,
    @SerializedName("mrzValidation") val mrzValidation: MrzValidation?,
    @SerializedName("requireFaceImage") val requireFaceImage: Boolean?,
    @SerializedName("requireMrz") val requireMrz: Boolean?,
    @SerializedName("requireNoFingerOnDocument") val requireNoFingerOnDocument: Boolean?,
    @SerializedName("requireNoGlareOnDocument") val requireNoGlareOnDocument: Boolean?,
    @SerializedName("requireQrCode") val requireQrCode: Boolean?,
    @SerializedName("requireSharpImage") val requireSharpImage: Boolean?
)
