/*
 * A session analytics event recording an NFC verification outcome. Gson serializes it under the
 * JSON keys named in each SerializedName annotation. It pairs the SessionEvent envelope fields
 * with an NfcVerifiedData payload.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Keep stops code shrinking from removing this class, which Gson reaches only through reflection.
 */
@Keep
data class NfcVerifiedEvent(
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
    override val instanceCorrelationId: UUID? = null,
    @SerializedName("data")
    val data: NfcVerifiedData,
) : SessionEvent {
    /**
     * Builds the event from an existing SessionEvent by taking all nine of its envelope values
     * unchanged, so a caller supplies only the verification payload.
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
