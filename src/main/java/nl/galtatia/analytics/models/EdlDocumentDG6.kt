package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * faceImages must be passed, but the type allows an empty list.
 */
@Keep
data class EdlDocumentDG6(
    @FieldName("faceImages")
    val faceImages: List<AnalyticsImage>
)
