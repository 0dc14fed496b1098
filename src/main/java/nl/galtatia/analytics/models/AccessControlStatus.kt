package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Relevant data for the access control status of an NFC chip.
 */
@Keep
data class AccessControlStatus(
    /** The credential types available to read */
    @SerializedName("credentialTypes")
    val credentialTypes: List<CredentialType>,
    /** The reading status of the BAC credential, if it was read */
    @SerializedName("bac")
    val bac: BacStatus? = null,
    /** The reading status of the PACE credential, if it was read */
    @SerializedName("pace")
    val pace: PaceStatus? = null,
)
