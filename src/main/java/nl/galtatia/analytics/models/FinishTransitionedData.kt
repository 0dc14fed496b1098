package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * Wraps the finish state. The finish object is required and cannot be null.
 */
@Keep
data class FinishTransitionedData(
    @FieldName("finish") val finish: FinishTransitionedDataFinish,
)
