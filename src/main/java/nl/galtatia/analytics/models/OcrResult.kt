package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class OcrResult(
    @FieldName("mrz")
    val mrz: Mrz? = null,
    @FieldName("mrzSource")
    val mrzSource: MrzSource? = null,
    @FieldName("assumptionsUsed")
    val assumptionsUsed: String? = null,
    @FieldName("customMrzValidator")
    val customMrzValidator: String? = null,
    @FieldName("scores")
    val scores: List<@JvmSuppressWildcards Float>,
    @FieldName("issuingStateOrOrganizationReplaced")
    val issuingStateOrOrganizationReplaced: String? = null,
)
