/*
 * Holds an OCR outcome for Gson serialization. The scores list is the only field without a
 * default, so every caller must pass one. The MRZ, its source and the three string fields may stay
 * null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OcrResult(
    @SerializedName("mrz")
    val mrz: Mrz? = null,
    @SerializedName("mrzSource")
    val mrzSource: MrzSource? = null,
    @SerializedName("assumptionsUsed")
    val assumptionsUsed: String? = null,
    @SerializedName("customMrzValidator")
    val customMrzValidator: String? = null,
    @SerializedName("scores")
    val scores: List<@JvmSuppressWildcards Float>,
    @SerializedName("issuingStateOrOrganizationReplaced")
    val issuingStateOrOrganizationReplaced: String? = null,
)
