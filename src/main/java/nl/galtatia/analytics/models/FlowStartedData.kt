/*
 * Wraps the started flow's details under the JSON key "flow".
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlowStartedData(
    @SerializedName("flow") val flow: FlowStartedDataFlow
) {
}
