/*
 * Pairs an optional keyId and protocol string for Gson mapping, both null unless set.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EacCaResult(
    @SerializedName("keyId")
    val keyId: String? = null,

    @SerializedName("protocol")
    val protocol: String? = null
)
