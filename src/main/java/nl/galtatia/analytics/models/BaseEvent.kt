/*
 * Common event envelope: id, type, version and source, with the source's sequence number and
 * timestamp.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * All six fields are non-null and have no defaults.
 */
@Keep
data class BaseEvent(
    @SerializedName("id") val id: UUID,
    @SerializedName("type") val type: String,
    @SerializedName("version") val version: Int,
    @SerializedName("source") val source: EventSource,
    @SerializedName("sourceSequenceNumber") val sourceSequenceNumber: Int,
    @SerializedName("sourceTimestamp") val sourceTimestamp: Long,
)
