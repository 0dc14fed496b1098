package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * All three criteria are required, so every instance carries a result for each check.
 */
@Keep
data class QualityCriteria(
        @FieldName("noGlare")
        val noGlare: QualityCriterion,

        @FieldName("noFinger")
        val noFinger: QualityCriterion,

        @FieldName("sharpImage")
        val sharpImage: QualityCriterion
)
