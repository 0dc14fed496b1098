/*
 * Holds a required list of AnalyticsImage values under the JSON key faceImages.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdlDocumentDG6(
    @SerializedName("faceImages")
    val faceImages: List<AnalyticsImage>
)
