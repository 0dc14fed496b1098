package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName
import java.util.UUID

@Keep
data class SessionCreatedSdkEvent(
  @field:FieldName("id") override val id: UUID,
  @field:FieldName("type") override val type: String,
  @field:FieldName("version") override val version: Int,
  @field:FieldName("source") override val source: EventSource,
  @field:FieldName("sourceSequenceNumber") override val sourceSequenceNumber: Int,
  @field:FieldName("sourceTimestamp") override val sourceTimestamp: Long,
  @field:FieldName("sessionId") override val sessionId: UUID,
  @field:FieldName("correlationId") override val correlationId: String? = null,
  @field:FieldName("instanceCorrelationId") override val instanceCorrelationId: UUID? = null,
  @field:FieldName("data") val data: SessionCreatedSdkData,
) : SessionEvent {
  /**
   * Copies every envelope field from baseEvent, including its id and sequence number, so both
   * share them. Correlation fields take baseEvent's values, not the null defaults.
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
