package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * imageSize must always be given as an Int; mimeType may be left null.
 */
@Keep
data class EdlDocumentDG5(
    @FieldName("imageSize")
    val imageSize: Int,
    @FieldName("mimeType")
    val mimeType: String? = null
)
