package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Active authentication details of an NFC chip.
 */
@Keep
data class ActiveAuthenticationResult(
    /**
     * The active authentication configuration.
     */
    @SerializedName("aaConfig")
    val aaConfig: ActiveAuthenticationConfiguration? = null,
    /**
     * The active authentication challenge.
     */
    @SerializedName("challenge")
    val challenge: String? = null,
    /**
     * The active authentication response.
     */
    @SerializedName("response")
    val response: String? = null,
)
