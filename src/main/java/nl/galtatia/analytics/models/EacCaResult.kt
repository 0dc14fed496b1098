package nl.galtatia.analytics.models

import androidx.annotation.Keep
import j7.b_2

@Keep
data class EacCaResult(
    @b_2("keyId")
    val keyId: String? = null,

    @b_2("protocol")
    val protocol: String? = null
)
