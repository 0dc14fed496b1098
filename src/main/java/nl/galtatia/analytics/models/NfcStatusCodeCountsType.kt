package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Pairs one status code with its count; both are non-null Ints.
 */
@Keep
data class NfcStatusCodeCountsType(
    @FieldName("statusCode")
    val statusCode: Int,
    @FieldName("count")
    val count: Int,
)
