/*
 * Holds the verification status of an NFC check, written to JSON as verificationStatus.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcVerifiedDataNfc(
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus,
)
