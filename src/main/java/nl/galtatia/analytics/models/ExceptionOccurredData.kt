/*
 * Payload that carries the list of this package's Exception records under the key "exceptions".
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExceptionOccurredData(
    @SerializedName("exceptions") val exceptions: List<Exception>,
)
