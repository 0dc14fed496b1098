package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * All four fields default to null, so an empty query is valid.
 */
@Keep
data class DocumentMetadataQuery(
    @b_2("dateOfExpiry")
    val dateOfExpiry: String? = null,

    @b_2("documentVersion")
    val documentVersion: String? = null,

    @b_2("documentCode")
    val documentCode: String? = null,

    @b_2("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null
)
