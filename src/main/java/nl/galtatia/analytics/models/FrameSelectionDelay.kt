/*
 * Holds optional frame-selection counts and a best-frame time as nullable integers, each null
 * unless supplied, under fixed JSON keys.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FrameSelectionDelay(
    @SerializedName("acceptableFrameCount") val acceptableFrameCount: Int? = null,
    @SerializedName("bestFrameTime") val bestFrameTime: Int? = null,
    @SerializedName("betterFrameCount") val betterFrameCount: Int? = null,
    @SerializedName("totalFrameCount") val totalFrameCount: Int? = null
) {
}
