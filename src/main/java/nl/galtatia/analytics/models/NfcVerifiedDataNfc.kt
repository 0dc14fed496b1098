package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Holds only verificationStatus, which is required and cannot be null.
 */
@Keep
data class NfcVerifiedDataNfc(
    @FieldName("verificationStatus")
    val verificationStatus: VerificationStatus,
)
