/*
 * The document read from the chip: its type, the data-group result, and optional ICAO or EDL data
 * groups that default to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcDocument(
    @field:SerializedName("documentType") val documentType: DocumentType?,
    @field:SerializedName("dgResult") val dgResult: DocumentDataGroupsResult,
    @field:SerializedName("icao") val icao: DocumentIcaoDataGroups? = null,
    @field:SerializedName("edl") val edl: DocumentEdlDataGroups? = null
)
