package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

/**
 * Used to report occurrence of debug events attached to a specific session.
 */
@Keep
public data class DebugOccurredEvent(
    @FieldName("id") override val id: UUID,
    @FieldName("type") override val type: String,
    @FieldName("version") override val version: Int,
    @FieldName("source") override val source: EventSource,
    @FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @FieldName("sourceTimestamp") override val sourceTimestamp: Long,
    @FieldName("sessionId") override val sessionId: UUID,
    @FieldName("correlationId") override val correlationId: String? = null,
    @FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @FieldName("data") val data: DebugOccurredData,
) : SessionEvent {

    /**
     * Takes the whole envelope from an existing session event. Every field except data is copied
     * from event, so id, type, sequence number and timestamp stay those of event rather than being
     * newly assigned. Only data comes from the argument.
     */
    public constructor(
        event: SessionEvent,
        data: DebugOccurredData,
    ) : this(
        id = event.id,
        type = event.type,
        version = event.version,
        source = event.source,
        sourceSequenceNumber = event.sourceSequenceNumber,
        sourceTimestamp = event.sourceTimestamp,
        sessionId = event.sessionId,
        correlationId = event.correlationId,
        instanceCorrelationId = event.instanceCorrelationId,
        data = data,
    )
}
