package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Both fields default to null, so an instance with no arguments is valid.
 */
@Keep
data class IcaoDocumentDG15(
    @b_2("rawData") val rawData: String? = null,
    @b_2("typeOfPublicKey") val typeOfPublicKey: String? = null,
)
