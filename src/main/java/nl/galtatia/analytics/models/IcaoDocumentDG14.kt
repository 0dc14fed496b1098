package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * supportedPaceAlgorithms has no default, so every caller must supply a list, even an empty one.
 */
@Keep
data class IcaoDocumentDG14(
    @b_2("rawData") val rawData: String? = null,
    @b_2("supportedPaceAlgorithms") val supportedPaceAlgorithms: List<String>,
)
