package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

@Keep
data class SessionCommittedSdkEvent(
    @FieldName("id")
    override val id: UUID,

    @FieldName("type")
    override val type: String,

    @FieldName("version")
    override val version: Int,

    @FieldName("source")
    override val source: EventSource,

    @FieldName("sourceSequenceNumber")
    override val sourceSequenceNumber: Int,

    @FieldName("sourceTimestamp")
    override val sourceTimestamp: Long,

    @FieldName("sessionId")
    override val sessionId: UUID,

    @FieldName("correlationId")
    override val correlationId: String? = null,

    @FieldName("instanceCorrelationId")
    override val instanceCorrelationId: UUID? = null
) : SessionEvent {
    /**
     * Copies every SessionEvent field by position, so it must follow the primary constructor's
     * parameter order. Swapping same-typed parameters, such as id and sessionId, would still
     * compile.
     */
    constructor(event: SessionEvent) : this(
        event.id,
        event.type,
        event.version,
        event.source,
        event.sourceSequenceNumber,
        event.sourceTimestamp,
        event.sessionId,
        event.correlationId,
        event.instanceCorrelationId,
    )
}
