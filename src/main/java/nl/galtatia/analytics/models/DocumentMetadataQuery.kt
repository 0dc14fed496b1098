/*
 * Holds the four optional string fields that DocumentMetadata nests under its query key, each null
 * unless given.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocumentMetadataQuery(
    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String? = null,

    @SerializedName("documentVersion")
    val documentVersion: String? = null,

    @SerializedName("documentCode")
    val documentCode: String? = null,

    @SerializedName("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null
)
