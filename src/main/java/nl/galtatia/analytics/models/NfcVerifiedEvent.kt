package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

@Keep
data class NfcVerifiedEvent(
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
    override val instanceCorrelationId: UUID? = null,
    @FieldName("data")
    val data: NfcVerifiedData,
) : SessionEvent {
    /**
     * Copies all nine SessionEvent fields from an existing event and attaches data. type is taken
     * from event as given; nothing here sets or checks it.
     */
    constructor(event: SessionEvent, data: NfcVerifiedData) : this(
        event.id,
        event.type,
        event.version,
        event.source,
        event.sourceSequenceNumber,
        event.sourceTimestamp,
        event.sessionId,
        event.correlationId,
        event.instanceCorrelationId,
        data = data,
    )
}
