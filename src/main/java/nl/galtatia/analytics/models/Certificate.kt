package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Kept by androidx Keep; validity bounds are Long timestamps, and no field has a default.
 */
@Keep
data class Certificate(
    @b_2("issuerDN") val issuerDN: String,
    @b_2("notAfterTimestamp") val notAfterTimestamp: Long,
    @b_2("notBeforeTimestamp") val notBeforeTimestamp: Long,
    @b_2("serialNumber") val serialNumber: String,
    @b_2("signatureAlgorithm") val signatureAlgorithm: String,
    @b_2("subjectDN") val subjectDN: String,
    @b_2("version") val version: Int,
)
