package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One slot per page type; the slot of the captured page is set and the others stay null.
 */
@Keep
data class VizFinishedDataViz(
    @SerializedName("back") val back: VizCapture? = null,
    @SerializedName("front") val front: VizCapture? = null,
    @SerializedName("custom") val custom: VizCaptureCustom? = null
)
