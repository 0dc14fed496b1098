package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2
import java.util.UUID

/**
 * Kept by androidx Keep; no field has a default, so each must be supplied.
 */
@Keep
data class BaseEvent(
    @b_2("id") val id: UUID,
    @b_2("type") val type: String,
    @b_2("version") val version: Int,
    @b_2("source") val source: EventSource,
    @b_2("sourceSequenceNumber") val sourceSequenceNumber: Int,
    @b_2("sourceTimestamp") val sourceTimestamp: Long,
)
