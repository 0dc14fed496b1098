/*
 * Pairs the common SessionEvent header with a SessionCreatedSdkData payload, serialized by Gson
 * under fixed JSON keys.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class SessionCreatedSdkEvent(
  @field:SerializedName("id") override val id: UUID,
  @field:SerializedName("type") override val type: String,
  @field:SerializedName("version") override val version: Int,
  @field:SerializedName("source") override val source: EventSource,
  @field:SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
  @field:SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
  @field:SerializedName("sessionId") override val sessionId: UUID,
  @field:SerializedName("correlationId") override val correlationId: String? = null,
  @field:SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
  @field:SerializedName("data") val data: SessionCreatedSdkData,
) : SessionEvent {
  /**
   * Copies every header field from baseEvent unchanged and attaches data, turning a generic event
   * into this typed one.
   */
  constructor(
    baseEvent: SessionEvent,
    data: SessionCreatedSdkData,
  ) : this(
    baseEvent.id,
    baseEvent.type,
    baseEvent.version,
    baseEvent.source,
    baseEvent.sourceSequenceNumber,
    baseEvent.sourceTimestamp,
    baseEvent.sessionId,
    baseEvent.correlationId,
    baseEvent.instanceCorrelationId,
    data,
  )
}
