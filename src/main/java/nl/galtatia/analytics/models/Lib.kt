package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Only coreLibVersion is required; features maps string keys to entries whose value may be null.
 */
@Keep
data class Lib(
    @b_2("baseUrl") val baseUrl: String? = null,
    @b_2("coreLibVersion") val coreLibVersion: String,
    @b_2("features") val features: Map<String, LibFeature>? = null,
    @b_2("serverAuthenticationMethod") val serverAuthenticationMethod: ServerAuthenticationMethod? = null,
)
