package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Image attributes and metadata.
 */
@Keep
data class AnalyticsImage(
    @b_2("colorSpace")
    val colorSpace: Int? = null,
    @b_2("height")
    val height: Int,
    @b_2("mimeType")
    val mimeType: String?,
    @b_2("recordSize")
    val recordSize: Int,
    @b_2("type")
    val type: Int? = null,
    @b_2("width")
    val width: Int,
)
