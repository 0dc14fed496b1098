/*
 * Pairs a required status with an optional UUID, mapped by Gson under the JSON keys instanceId and
 * status.
 */
package nl.galtatia.analytics.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FlowFinishedDataFlow(
    @SerializedName("instanceId") val instanceId: UUID? = null,
    @SerializedName("status") val status: FlowExitStatus
)
