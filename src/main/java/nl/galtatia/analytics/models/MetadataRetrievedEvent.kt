/*
 * Holds a session event whose data payload is document metadata, with each field mapped to its
 * JSON key for Gson. The secondary constructor copies the SessionEvent header fields from an
 * existing event and attaches the parsed payload.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.UUID

@Keep
data class MetadataRetrievedEvent(
    @field:SerializedName("id") override val id: UUID,
    @field:SerializedName("type") override val type: String,
    @field:SerializedName("version") override val version: Int,
    @field:SerializedName("source") override val source: EventSource,
    @field:SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @field:SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
    @field:SerializedName("sessionId") override val sessionId: UUID,
    @field:SerializedName("correlationId") override val correlationId: String? = null,
    @field:SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @field:SerializedName("data") val data: MetadataRetrievedData,
) : SessionEvent {
    /**
     * Arguments pass positionally in primary-constructor order; since id and sessionId are both
     * UUID and version and sourceSequenceNumber are both Int, swapping either pair would still
     * compile.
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
