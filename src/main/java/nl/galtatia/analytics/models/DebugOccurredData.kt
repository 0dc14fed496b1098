package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Kept by androidx Keep; map values may be null, keys may not.
 */
@Keep
data class DebugOccurredData(
    @b_2("debug") val debug: Map<String, Any?>,
)
