package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Image attributes and metadata.
 */
@Keep
data class AnalyticsImage(
    @SerializedName("colorSpace")
    val colorSpace: Int? = null,
    @SerializedName("height")
    val height: Int,
    @SerializedName("mimeType")
    val mimeType: String?,
    @SerializedName("recordSize")
    val recordSize: Int,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("width")
    val width: Int,
)
