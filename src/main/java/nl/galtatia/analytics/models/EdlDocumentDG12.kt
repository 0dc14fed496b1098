package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * With its only property defaulting to null, EdlDocumentDG12() builds a valid empty instance.
 */
@Keep
data class EdlDocumentDG12(
    @FieldName("saiBitString")
    val saiBitString: String? = null
)
