package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

@Keep
data class NfcFinishedEvent(
    @field:FieldName("id") override val id: UUID,
    @field:FieldName("type") override val type: String,
    @field:FieldName("version") override val version: Int,
    @field:FieldName("source") override val source: EventSource,
    @field:FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @field:FieldName("sourceTimestamp") override val sourceTimestamp: Long,
    @field:FieldName("sessionId") override val sessionId: UUID,
    @field:FieldName("correlationId") override val correlationId: String? = null,
    @field:FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @field:FieldName("data") val data: NfcFinishedData
) : SessionEvent {
    /**
     * Copies every SessionEvent property from baseEvent. Arguments are positional: id and
     * sessionId are both UUID, so a swapped order still compiles.
     */
    constructor(baseEvent: SessionEvent, data: NfcFinishedData) : this(
        baseEvent.id, baseEvent.type, baseEvent.version,
        baseEvent.source, baseEvent.sourceSequenceNumber, baseEvent.sourceTimestamp,
        baseEvent.sessionId, baseEvent.correlationId, baseEvent.instanceCorrelationId,
        data
    )
}
