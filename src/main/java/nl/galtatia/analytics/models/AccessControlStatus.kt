package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Relevant data for the access control status of an NFC chip.
 */
@Keep
data class AccessControlStatus(
    /** The credential types available to read */
    @b_2("credentialTypes")
    val credentialTypes: List<CredentialType>,
    /** The reading status of the BAC credential, if it was read */
    @b_2("bac")
    val bac: BacStatus? = null,
    /** The reading status of the PACE credential, if it was read */
    @b_2("pace")
    val pace: PaceStatus? = null,
)
