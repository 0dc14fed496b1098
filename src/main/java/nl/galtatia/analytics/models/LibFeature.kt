package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * value is nullable but has no default, so callers must pass it explicitly.
 */
@Keep
data class LibFeature(
    @b_2("value") val value: String?,
)
