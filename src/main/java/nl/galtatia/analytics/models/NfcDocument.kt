package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * documentType is nullable but has no default, so callers must pass it, even as null. dgResult is
 * required; icao and edl may be left out.
 */
@Keep
data class NfcDocument(
    @field:FieldName("documentType") val documentType: DocumentType?,
    @field:FieldName("dgResult") val dgResult: DocumentDataGroupsResult,
    @field:FieldName("icao") val icao: DocumentIcaoDataGroups? = null,
    @field:FieldName("edl") val edl: DocumentEdlDataGroups? = null
)
