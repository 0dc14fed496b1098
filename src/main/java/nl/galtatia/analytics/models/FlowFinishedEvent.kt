package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2
import java.util.UUID

@Keep
data class FlowFinishedEvent(
    @b_2("id") override val id: UUID,
    @b_2("type") override val type: String,
    @b_2("version") override val version: Int,
    @b_2("source") override val source: EventSource,
    @b_2("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @b_2("sourceTimestamp") override val sourceTimestamp: Long,
    @b_2("sessionId") override val sessionId: UUID,
    @b_2("correlationId") override val correlationId: String? = null,
    @b_2("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @b_2("data") val data: FlowFinishedData
) : SessionEvent {

    /**
     * Copies every SessionEvent header field from event, so the result keeps event's id, sequence
     * number and timestamp.
     */
    constructor(
        event: SessionEvent,
        data: FlowFinishedData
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
        data = data
    )

}
