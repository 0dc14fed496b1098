/*
 * Groups three image-quality checks (glare, finger, sharpness) into one Gson object, each as its
 * own QualityCriterion.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityCriteria(
        @SerializedName("noGlare")
        val noGlare: QualityCriterion,

        @SerializedName("noFinger")
        val noFinger: QualityCriterion,

        @SerializedName("sharpImage")
        val sharpImage: QualityCriterion
)
