/*
 * Represents a debug event tied to one session, serialized with Gson under the names given in its
 * SerializedName annotations. The primary constructor takes every envelope field directly, while
 * the secondary constructor copies them from an existing SessionEvent and attaches a
 * DebugOccurredData payload. Keep stops code shrinking from removing or renaming the class that
 * Gson reads reflectively.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Used to report occurrence of debug events attached to a specific session.
 */
@Keep
public data class DebugOccurredEvent(
    @SerializedName("id") override val id: UUID,
    @SerializedName("type") override val type: String,
    @SerializedName("version") override val version: Int,
    @SerializedName("source") override val source: EventSource,
    @SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
    @SerializedName("sessionId") override val sessionId: UUID,
    @SerializedName("correlationId") override val correlationId: String? = null,
    @SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @SerializedName("data") val data: DebugOccurredData,
) : SessionEvent {

    /**
     * Copies each SessionEvent property one for one, so the new event reuses the given event's id,
     * sequence number and timestamp rather than generating new ones. A new SessionEvent property
     * needs a matching argument here too.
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
