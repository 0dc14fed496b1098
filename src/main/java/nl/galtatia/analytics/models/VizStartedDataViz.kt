/*
 * Carries the payload fields of a VizStartedEvent, which Gson writes under keys equal to the
 * property names.
 */
package nl.galtatia.analytics.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Only computeFrameworksSupported is nullable, and it defaults to null.
 */
@Keep
data class VizStartedDataViz(
    @SerializedName("computeFrameworksSupported") val computeFrameworksSupported: List<ComputeFramework>? = null,
    @SerializedName("libVersion") val libVersion: String,
    @SerializedName("captureRequest") val captureRequest: VizCaptureRequest,
    @SerializedName("startupCount") val startupCount: Int
)
