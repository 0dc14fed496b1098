package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so the SerializedName-keyed JSON fields survive minification.
 */
@Keep
data class MetadataRetrievedData(
    @field:SerializedName("documentMetadata") val documentMetadata: DocumentMetadata,
)
