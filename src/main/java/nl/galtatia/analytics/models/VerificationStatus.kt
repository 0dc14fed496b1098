/*
 * Holds the outcome of several chip verification checks as one JSON-mapped record. Each check
 * pairs a verdict with a reason, and some checks add a result object. Every field is optional
 * except the certificate chain.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VerificationStatus(
    @SerializedName("aaReason")
    val aaReason: ChipVerificationReason? = null,
    @SerializedName("aaResult")
    val aaResult: ActiveAuthenticationResult? = null,
    @SerializedName("aaVerdict")
    val aaVerdict: ChipVerificationVerdict? = null,
    @SerializedName("certificateChain")
    val certificateChain: List<Certificate>,
    @SerializedName("csReason")
    val csReason: ChipVerificationReason? = null,
    @SerializedName("csVerdict")
    val csVerdict: ChipVerificationVerdict? = null,
    @SerializedName("dsReason")
    val dsReason: ChipVerificationReason? = null,
    @SerializedName("dsVerdict")
    val dsVerdict: ChipVerificationVerdict? = null,
    @SerializedName("eacCaReason")
    val eacCaReason: ChipVerificationReason? = null,
    @SerializedName("eacCaResult")
    val eacCaResult: EacCaResult? = null,
    @SerializedName("eacCaVerdict")
    val eacCaVerdict: ChipVerificationVerdict? = null,
    @SerializedName("htReason")
    val htReason: ChipVerificationReason? = null,
    @SerializedName("htVerdict")
    val htVerdict: ChipVerificationVerdict? = null
)
