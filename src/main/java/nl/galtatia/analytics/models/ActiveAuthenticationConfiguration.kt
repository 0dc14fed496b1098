package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can hold only the values that are known.
 */
@Keep
data class ActiveAuthenticationConfiguration(
    /**
     * The digest algorithm used for the active authentication.
     */
    @SerializedName("digestAlgorithm")
    val digestAlgorithm: String? = null,
    /**
     * The public key used for the active authentication.
     */
    @SerializedName("publicKey")
    val publicKey: String? = null,
    /**
     * The signature algorithm used for the active authentication.
     */
    @SerializedName("signatureAlgorithm")
    val signatureAlgorithm: String? = null,
)
