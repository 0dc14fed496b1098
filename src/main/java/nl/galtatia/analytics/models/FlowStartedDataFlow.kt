package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2
import java.util.UUID

/**
 * All three fields are required, with no defaults or nulls.
 */
@Keep
data class FlowStartedDataFlow(
    @b_2("name") val name: FlowName,
    @b_2("instanceId") val instanceId: UUID,
    @b_2("configuration") val configuration: FlowConfiguration
)
