/*
 * Nests a required FinishTransitionedDataFinish under the JSON key "finish".
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FinishTransitionedData(
    @SerializedName("finish") val finish: FinishTransitionedDataFinish,
)
