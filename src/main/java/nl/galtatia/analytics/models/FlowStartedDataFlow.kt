/*
 * Describes a started flow by name, instance UUID and configuration, each under a fixed JSON key.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class FlowStartedDataFlow(
    @SerializedName("name") val name: FlowName,
    @SerializedName("instanceId") val instanceId: UUID,
    @SerializedName("configuration") val configuration: FlowConfiguration
)
