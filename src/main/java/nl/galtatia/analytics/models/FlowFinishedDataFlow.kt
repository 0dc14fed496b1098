package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep
import java.util.UUID

/**
 * instanceId may be left out and defaults to null; status is always required.
 */
@Keep
data class FlowFinishedDataFlow(
    @FieldName("instanceId") val instanceId: UUID? = null,
    @FieldName("status") val status: FlowExitStatus
)
