/*
 * Holds compile, min and target version numbers, each an optional Int that defaults to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuildVersion(
    @SerializedName("compile") val compile: Int? = null,
    @SerializedName("min") val min: Int? = null,
    @SerializedName("target") val target: Int? = null,
)
