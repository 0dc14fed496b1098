package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class. As data class, equality covers
 * all constructor fields, data included. The base constructor copies type and version unchanged,
 * so base must already carry them.
 */
@Keep
data class VizStartedEvent(
    @FieldName("id") override val id: UUID,
    @FieldName("type") override val type: String,
    @FieldName("version") override val version: Int,
    @FieldName("source") override val source: EventSource,
    @FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @FieldName("sourceTimestamp") override val sourceTimestamp: Long,
    @FieldName("sessionId") override val sessionId: UUID,
    @FieldName("correlationId") override val correlationId: String? = null,
    @FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @FieldName("data") val data: VizStartedData
) : SessionEvent {
    // Takes the common event fields from another session event.
    constructor(base: SessionEvent, data: VizStartedData): this(
        id = base.id,
        type = base.type,
        version = base.version,
        source = base.source,
        sourceSequenceNumber = base.sourceSequenceNumber,
        sourceTimestamp = base.sourceTimestamp,
        sessionId = base.sessionId,
        correlationId = base.correlationId,
        instanceCorrelationId = base.instanceCorrelationId,
        data = data
    )
}
