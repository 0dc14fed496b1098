package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class QualityCriterion(
        @FieldName("result")
        val result: QualityCriterionResult
)
