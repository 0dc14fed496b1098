/*
 * Wraps a map of debug values; keys are strings, values may be null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DebugOccurredData(
    @SerializedName("debug") val debug: Map<String, Any?>,
)
