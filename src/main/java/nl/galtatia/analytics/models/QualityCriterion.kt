/*
 * Wraps a single QualityCriterionResult under the JSON key "result" for Gson.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityCriterion(
        @SerializedName("result")
        val result: QualityCriterionResult
)
