package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

import java.util.UUID

/**
 * Both correlation ids default to null; data is the only field beyond SessionEvent.
 */
@Keep
data class MetadataRetrievedEvent(
    @field:FieldName("id") override val id: UUID,
    @field:FieldName("type") override val type: String,
    @field:FieldName("version") override val version: Int,
    @field:FieldName("source") override val source: EventSource,
    @field:FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @field:FieldName("sourceTimestamp") override val sourceTimestamp: Long,
    @field:FieldName("sessionId") override val sessionId: UUID,
    @field:FieldName("correlationId") override val correlationId: String? = null,
    @field:FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @field:FieldName("data") val data: MetadataRetrievedData,
) : SessionEvent {
    /**
     * Copies every SessionEvent field from an existing event unchanged, so a generic event becomes
     * this type with metadata attached.
     */
    constructor(event: SessionEvent, data: MetadataRetrievedData) : this(
        event.id,
        event.type,
        event.version,
        event.source,
        event.sourceSequenceNumber,
        event.sourceTimestamp,
        event.sessionId,
        event.correlationId,
        event.instanceCorrelationId,
        data,
    )
}
