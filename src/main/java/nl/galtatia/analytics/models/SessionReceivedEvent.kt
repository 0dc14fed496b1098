/*
 * Carries a session-received event, made of the shared SessionEvent header plus a
 * SessionReceivedData payload, mapped by Gson to fixed JSON keys.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Header fields and keys match SessionCreatedSdkEvent and only the type of data differs, so a
 * change to the SessionEvent header must be made in both classes.
 */
@Keep
data class SessionReceivedEvent(
  @field:SerializedName("id") override val id: UUID,
  @field:SerializedName("type") override val type: String,
  @field:SerializedName("version") override val version: Int,
  @field:SerializedName("source") override val source: EventSource,
  @field:SerializedName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
  @field:SerializedName("sourceTimestamp") override val sourceTimestamp: Long,
  @field:SerializedName("sessionId") override val sessionId: UUID,
  @field:SerializedName("correlationId") override val correlationId: String? = null,
  @field:SerializedName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
  @field:SerializedName("data") val data: SessionReceivedData,
) : SessionEvent {
  /**
   * Builds the event from any SessionEvent by copying its nine header values in declaration order,
   * then attaching the received payload.
   */
  constructor(
    baseEvent: SessionEvent,
    data: SessionReceivedData,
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
