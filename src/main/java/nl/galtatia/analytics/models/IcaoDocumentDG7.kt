package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * signatureImages defaults to null, which is distinct from an empty list.
 */
@Keep
data class IcaoDocumentDG7(
    @b_2("signatureImages") val signatureImages: List<AnalyticsImage>? = null,
)
