package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * The capture request's options as given; a null option was not asked about. The fields follow
 * the options of CaptureRequestConfiguration.
 */
@Keep
data class VizCaptureRequest(
    @FieldName("allowDisregardingFaceImageRequirement") val allowDisregardingFaceImageRequirement: Boolean?,
    @FieldName("allowDisregardingMrzRequirement") val allowDisregardingMrzRequirement: Boolean?,
    @FieldName("allowDisregardingQrCodeRequirement") val allowDisregardingQrCodeRequirement: Boolean?,
    @FieldName("allowedPageConfigurations") val allowedPageConfigurations: List<String>?,
    @FieldName("allowLoweringQualityRequirements") val allowLoweringQualityRequirements: Boolean?,
    @FieldName("allowManualCaptureAfter") val allowManualCaptureAfter: Int?,
    @FieldName("description") val description: String?,
    @FieldName("fastCaptureMode") val fastCaptureMode: Boolean?,
    @FieldName("mrzValidation") val mrzValidation: MrzValidation?,
    @FieldName("requireFaceImage") val requireFaceImage: Boolean?,
    @FieldName("requireMrz") val requireMrz: Boolean?,
    @FieldName("requireNoFingerOnDocument") val requireNoFingerOnDocument: Boolean?,
    @FieldName("requireNoGlareOnDocument") val requireNoGlareOnDocument: Boolean?,
    @FieldName("requireQrCode") val requireQrCode: Boolean?,
    @FieldName("requireSharpImage") val requireSharpImage: Boolean?
)
