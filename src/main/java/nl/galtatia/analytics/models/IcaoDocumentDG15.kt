/*
 * Gson-mapped DG15 entry, with optional raw data and a public key type, both defaulting to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IcaoDocumentDG15(
    @SerializedName("rawData") val rawData: String? = null,
    @SerializedName("typeOfPublicKey") val typeOfPublicKey: String? = null,
)
