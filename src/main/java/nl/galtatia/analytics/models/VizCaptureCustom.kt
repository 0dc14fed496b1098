/*
 * Wraps a single required completion value for JSON mapping.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VizCaptureCustom(
    @SerializedName("completion")
    val completion: Completion
)
