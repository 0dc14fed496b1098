package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * creationTimestamp and query have no default, so every caller must supply them. Each other field
 * may be left out and then stays null.
 */
@Keep
data class DocumentMetadata(
    @b_2("accessControlSupport")
    val accessControlSupport: String? = null,

    @b_2("creationTimestamp")
    val creationTimestamp: Long,

    @b_2("dateOfIssue")
    val dateOfIssue: String? = null,

    @b_2("extendedLengthApduFallbackSupport")
    val extendedLengthApduFallbackSupport: Boolean? = null,

    @b_2("firstDateOfIssue")
    val firstDateOfIssue: String? = null,

    @b_2("nfcChipSupport")
    val nfcChipSupport: String? = null,

    @b_2("nfcReadLocation")
    val nfcReadLocation: String? = null,

    @b_2("query")
    val query: DocumentMetadataQuery,

    @b_2("source")
    val source: String? = null
)
