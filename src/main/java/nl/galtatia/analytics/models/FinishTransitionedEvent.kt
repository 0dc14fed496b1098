package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

@Keep
data class FinishTransitionedEvent(
    @FieldName("id") override val id: UUID,
    @FieldName("type") override val type: String,
    @FieldName("version") override val version: Int,
    @FieldName("source") override val source: EventSource,
    @FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @FieldName("sourceTimestamp") override val sourceTimestamp: Long,
    @FieldName("sessionId") override val sessionId: UUID,
    @FieldName("correlationId") override val correlationId: String? = null,
    @FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @FieldName("data") val data: FinishTransitionedData
) : SessionEvent {
    /**
     * Copies every SessionEvent envelope field unchanged, including null correlation IDs, and
     * attaches the given payload, so the id, sequence number and timestamp match the source event.
     */
    constructor(
        event: SessionEvent,
        data: FinishTransitionedData
    ) : this(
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
