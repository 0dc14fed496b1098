package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * The result name of each capture feature, e.g. "FOUND".
 */
@Keep
data class VizFeatures(
    @FieldName("faceImage") val faceImage: String,
    @FieldName("mrz") val mrz: String,
    @FieldName("qrCode") val qrCode: String
)
