package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Kept by androidx Keep; every field defaults to null, so BuildVersion() is valid.
 */
@Keep
data class BuildVersion(
    @b_2("compile") val compile: Int? = null,
    @b_2("min") val min: Int? = null,
    @b_2("target") val target: Int? = null,
)
