package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Active authentication details of an NFC chip.
 */
@Keep
data class ActiveAuthenticationResult(
    /**
     * The active authentication configuration.
     */
    @b_2("aaConfig")
    val aaConfig: ActiveAuthenticationConfiguration? = null,
    /**
     * The active authentication challenge.
     */
    @b_2("challenge")
    val challenge: String? = null,
    /**
     * The active authentication response.
     */
    @b_2("response")
    val response: String? = null,
)
