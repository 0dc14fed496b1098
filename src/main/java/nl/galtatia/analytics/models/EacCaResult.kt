package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

@Keep
data class EacCaResult(
    @b_2("keyId")
    val keyId: String? = null,

    @b_2("protocol")
    val protocol: String? = null
)
