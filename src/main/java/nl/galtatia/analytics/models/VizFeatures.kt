package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The result name of each capture feature, e.g. "FOUND".
 */
@Keep
data class VizFeatures(
    @SerializedName("faceImage") val faceImage: String,
    @SerializedName("mrz") val mrz: String,
    @SerializedName("qrCode") val qrCode: String
)
