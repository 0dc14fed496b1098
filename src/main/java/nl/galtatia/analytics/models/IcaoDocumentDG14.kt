/*
 * Gson-mapped DG14 entry, with optional raw data and a non-null list of supported PACE algorithm
 * names.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IcaoDocumentDG14(
    @SerializedName("rawData") val rawData: String? = null,
    @SerializedName("supportedPaceAlgorithms") val supportedPaceAlgorithms: List<String>,
)
