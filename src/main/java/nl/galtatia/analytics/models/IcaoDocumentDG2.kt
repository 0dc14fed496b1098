package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * faceImages is required and non-null; pass an empty list when there are no images.
 */
@Keep
data class IcaoDocumentDG2(
    @b_2("faceImages") val faceImages: List<IcaoDocumentDG2FaceImages>,
)
