/*
 * Models a typed analytics event that pairs the shared SessionEvent envelope fields with a
 * FlowStartedData payload, which nests the flow name, instance id and configuration under "data".
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class FlowStartedEvent(
    @SerializedName("id") override val id: UUID,
    @SerializedName("type") override val type: String,
    @SerializedName("version") override val version: Int,
    @SerializedName("source") override val source: EventSource,
    @SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
    @SerializedName("sessionId") override val sessionId: UUID,
    @SerializedName("correlationId") override val correlationId: String? = null,
    @SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @SerializedName("data") val data: FlowStartedData
) : SessionEvent {

    /**
     * Builds the typed event from any SessionEvent by copying its envelope fields unchanged and
     * adding the given payload.
     */
    constructor(
        event: SessionEvent,
        data: FlowStartedData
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
