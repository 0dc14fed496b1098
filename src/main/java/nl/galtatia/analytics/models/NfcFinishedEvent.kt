/*
 * Defines a Gson-serialized analytics event marking the end of an NFC session, carrying the shared
 * SessionEvent envelope fields plus an NfcFinishedData payload. The secondary constructor copies
 * the envelope from an existing SessionEvent, so a caller can build the base event first and then
 * attach the payload.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Each JSON key is fixed by its SerializedName, not the Kotlin property name; only the two
 * correlation ids are optional and default to null.
 */
@Keep
data class NfcFinishedEvent(
    @field:SerializedName("id") override val id: UUID,
    @field:SerializedName("type") override val type: String,
    @field:SerializedName("version") override val version: Int,
    @field:SerializedName("source") override val source: EventSource,
    @field:SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
    @field:SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
    @field:SerializedName("sessionId") override val sessionId: UUID,
    @field:SerializedName("correlationId") override val correlationId: String? = null,
    @field:SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
    @field:SerializedName("data") val data: NfcFinishedData
) : SessionEvent {
    /**
     * Passes the nine envelope values in primary-constructor order; the nullable correlation ids
     * are forwarded as they are, so a null there stays null.
     */
    constructor(baseEvent: SessionEvent, data: NfcFinishedData) : this(
        baseEvent.id, baseEvent.type, baseEvent.version,
        baseEvent.source, baseEvent.sourceSequenceNumber, baseEvent.sourceTimestamp,
        baseEvent.sessionId, baseEvent.correlationId, baseEvent.instanceCorrelationId,
        data
    )
}
