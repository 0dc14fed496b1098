/*
 * Models a committed session as a concrete SessionEvent that Gson writes under fixed JSON keys.
 * The secondary constructor copies each SessionEvent property in order, so any SessionEvent
 * implementation can be turned into this type.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class SessionCommittedSdkEvent(
    @SerializedName("id")
    override val id: UUID,

    @SerializedName("type")
    override val type: String,

    @SerializedName("version")
    override val version: Int,

    @SerializedName("source")
    override val source: EventSource,

    @SerializedName("sourceSequenceNumber")
    override val sourceSequenceNumber: Int,

    @SerializedName("sourceTimestamp")
    override val sourceTimestamp: Long,

    @SerializedName("sessionId")
    override val sessionId: UUID,

    @SerializedName("correlationId")
    override val correlationId: String? = null,

    @SerializedName("instanceCorrelationId")
    override val instanceCorrelationId: UUID? = null
) : SessionEvent {
    /**
     * The source event's type string is copied unchanged.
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
