/*
 * Gson-mapped feature entry, stored under its name in Lib.features, holding a nullable value
 * string.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LibFeature(
    @SerializedName("value") val value: String?,
)
