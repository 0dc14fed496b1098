package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * Kept from shrinking so the FieldName-keyed JSON fields survive minification.
 */
@Keep
data class MetadataRetrievedData(
    @field:FieldName("documentMetadata") val documentMetadata: DocumentMetadata,
)
