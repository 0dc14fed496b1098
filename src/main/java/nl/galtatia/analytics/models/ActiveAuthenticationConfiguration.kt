package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Every field defaults to null, so an instance can hold only the values that are known.
 */
@Keep
data class ActiveAuthenticationConfiguration(
    /**
     * The digest algorithm used for the active authentication.
     */
    @b_2("digestAlgorithm")
    val digestAlgorithm: String? = null,
    /**
     * The public key used for the active authentication.
     */
    @b_2("publicKey")
    val publicKey: String? = null,
    /**
     * The signature algorithm used for the active authentication.
     */
    @b_2("signatureAlgorithm")
    val signatureAlgorithm: String? = null,
)
