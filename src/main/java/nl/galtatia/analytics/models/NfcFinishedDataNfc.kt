package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Only document and operation are required. Chip, failure, failureReason and documentCorrelationId
 * default to null and may be left out.
 */
@Keep
data class NfcFinishedDataNfc(
    @field:FieldName("chip") val chip: NfcChip? = null,
    @field:FieldName("document") val document: NfcDocument,
    @field:FieldName("operation") val operation: NfcOperation,
    @field:FieldName("failure") val failure: NfcFailure? = null,
    @field:FieldName("failureReason") val failureReason: String? = null,
    @field:FieldName("documentCorrelationId") val documentCorrelationId: String? = null
)
