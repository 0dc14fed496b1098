package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

import java.util.UUID

/**
 * The shared SessionEvent envelope fields come first, and this event's own payload sits in data.
 */
@Keep
data class ExceptionOccurredEvent(
    @FieldName("id") override val id: UUID,

    @FieldName("type") override val type: String,

    @FieldName("version") override val version: Int,

    @FieldName("source") override val source: EventSource,

    @FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,

    @FieldName("sourceTimestamp") override val sourceTimestamp: Long,

    @FieldName("sessionId") override val sessionId: UUID,

    @FieldName("correlationId") override val correlationId: String? = null,

    @FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,

    @FieldName("data") val data: ExceptionOccurredData,
) : SessionEvent {
    /**
     * Copies every SessionEvent envelope field from event, so a generic event can carry this
     * payload without restating its id, sequence number or session.
     */
    constructor(event: SessionEvent, data: ExceptionOccurredData) : this(
        event.id,
        event.type,
        event.version,
        event.source,
        event.sourceSequenceNumber,
        event.sourceTimestamp,
        event.sessionId,
        event.correlationId,
        event.instanceCorrelationId,
        data
    )
}
