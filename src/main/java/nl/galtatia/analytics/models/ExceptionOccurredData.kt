package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * The exceptions list is required, but nothing here stops it being empty.
 */
@Keep
data class ExceptionOccurredData(
    @FieldName("exceptions") val exceptions: List<Exception>,
)
