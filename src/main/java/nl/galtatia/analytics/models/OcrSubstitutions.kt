package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Pairs each string with its own score. All four fields are required and have no defaults.
 */
@Keep
data class OcrSubstitutions(
        @FieldName("correct")
        val correct: String,

        @FieldName("correctScore")
        val correctScore: Float,

        @FieldName("recognized")
        val recognized: String,

        @FieldName("recognizedScore")
        val recognizedScore: Float
)
