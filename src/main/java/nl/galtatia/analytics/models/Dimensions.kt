package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Two-dimensional size specification
 */

@Keep
public data class Dimensions(
    @FieldName("width") public val width: Int,

    @FieldName("height") public val height: Int,
)
