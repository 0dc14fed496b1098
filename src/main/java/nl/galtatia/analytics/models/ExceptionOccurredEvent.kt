/*
 * A session event that reports exceptions. It serializes the common SessionEvent fields under
 * fixed JSON keys, next to an ExceptionOccurredData payload. The secondary constructor builds one
 * from any existing SessionEvent by passing through its nine interface properties and adding the
 * given data.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.UUID

@Keep
data class ExceptionOccurredEvent(
    @SerializedName("id") override val id: UUID,

    @SerializedName("type") override val type: String,

    @SerializedName("version") override val version: Int,

    @SerializedName("source") override val source: EventSource,

    @SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,

    @SerializedName("sourceTimestamp") override val sourceTimestamp: Long,

    @SerializedName("sessionId") override val sessionId: UUID,

    @SerializedName("correlationId") override val correlationId: String? = null,

    @SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,

    @SerializedName("data") val data: ExceptionOccurredData,
) : SessionEvent {
    /**
     * Arguments must follow the primary constructor's parameter order. Several parameters share a
     * type (UUID, Int, Long), so swapping two of them would still compile.
     */
    constructor(event: SessionEvent, data: ExceptionOccurredData) : this(
        event.id,
        event.type,
        event.version,
        event.source,
        event.sourceSequenceNumber,
        event.sourceTimestamp,
        event.sessionId,
        event.correlationId,
        event.instanceCorrelationId,
        data
    )
}
