/*
 * Represents a started session event for Gson serialisation: the shared SessionEvent properties
 * sit at the top level and the VizStartedData payload sits under "data". The secondary constructor
 * copies all nine shared fields from an existing SessionEvent.
 */
package nl.galtatia.analytics.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class VizStartedEvent(
    @SerializedName("id") override val id: UUID,
    @SerializedName("type") override val type: String,
    @SerializedName("version") override val version: Int,
    @SerializedName("source") override val source: EventSource,
    @SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
    @SerializedName("sessionId") override val sessionId: UUID,
    @SerializedName("correlationId") override val correlationId: String? = null,
    @SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @SerializedName("data") val data: VizStartedData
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
