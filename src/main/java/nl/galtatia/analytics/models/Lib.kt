/*
 * Gson-mapped library description, with a non-null core library version plus an optional base URL,
 * a map of features by name and a server authentication method.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Lib(
    @SerializedName("baseUrl") val baseUrl: String? = null,
    @SerializedName("coreLibVersion") val coreLibVersion: String,
    @SerializedName("features") val features: Map<String, LibFeature>? = null,
    @SerializedName("serverAuthenticationMethod") val serverAuthenticationMethod: ServerAuthenticationMethod? = null,
)
