package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * Only message is required; level, stackTrace and timestamp default to null.
 */
@Keep
data class Exception(
    @FieldName("level") val level: String? = null,

    @FieldName("message") val message: String,

    @FieldName("stackTrace") val stackTrace: String? = null,

    @FieldName("timestamp") val timestamp: Long? = null,
)
