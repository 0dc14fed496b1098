/*
 * Carries a document's support flags, issue dates, source and read location for Gson mapping, with
 * its query fields nested under the query key as a DocumentMetadataQuery.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only creationTimestamp and query lack defaults, so Kotlin callers must pass both, while every
 * other field may be left out and stays null.
 */
@Keep
data class DocumentMetadata(
    @SerializedName("accessControlSupport")
    val accessControlSupport: String? = null,

    @SerializedName("creationTimestamp")
    val creationTimestamp: Long,

    @SerializedName("dateOfIssue")
    val dateOfIssue: String? = null,

    @SerializedName("extendedLengthApduFallbackSupport")
    val extendedLengthApduFallbackSupport: Boolean? = null,

    @SerializedName("firstDateOfIssue")
    val firstDateOfIssue: String? = null,

    @SerializedName("nfcChipSupport")
    val nfcChipSupport: String? = null,

    @SerializedName("nfcReadLocation")
    val nfcReadLocation: String? = null,

    @SerializedName("query")
    val query: DocumentMetadataQuery,

    @SerializedName("source")
    val source: String? = null
)
