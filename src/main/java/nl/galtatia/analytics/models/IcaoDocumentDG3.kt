package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * The property name differs from the annotated string "size"; renaming one leaves the other
 * unchanged.
 */
@Keep
data class IcaoDocumentDG3(
    @b_2("size") val propertySize: Int,
)
