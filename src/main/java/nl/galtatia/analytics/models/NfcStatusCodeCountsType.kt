/*
 * Pairs a status code with the number of times it was counted, serialized by Gson.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcStatusCodeCountsType(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("count")
    val count: Int,
)
