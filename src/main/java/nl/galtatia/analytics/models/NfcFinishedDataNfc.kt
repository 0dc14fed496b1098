/*
 * The outcome of an NFC read, mapped by Gson. The document and operation are required. Chip
 * details, failure, failure reason and document correlation id are optional and default to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcFinishedDataNfc(
    @field:SerializedName("chip") val chip: NfcChip? = null,
    @field:SerializedName("document") val document: NfcDocument,
    @field:SerializedName("operation") val operation: NfcOperation,
    @field:SerializedName("failure") val failure: NfcFailure? = null,
    @field:SerializedName("failureReason") val failureReason: String? = null,
    @field:SerializedName("documentCorrelationId") val documentCorrelationId: String? = null
)
