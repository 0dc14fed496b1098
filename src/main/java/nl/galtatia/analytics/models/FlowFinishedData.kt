/*
 * Wraps a single required value under the JSON key "flow" for Gson.
 */
package nl.galtatia.analytics.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep data class FlowFinishedData(@SerializedName("flow") val flow: FlowFinishedDataFlow)
