/*
 * Describes a certificate: issuer and subject names, serial number, signature algorithm and
 * version.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The two Long timestamps bound the validity window; every field is required.
 */
@Keep
data class Certificate(
    @SerializedName("issuerDN") val issuerDN: String,
    @SerializedName("notAfterTimestamp") val notAfterTimestamp: Long,
    @SerializedName("notBeforeTimestamp") val notBeforeTimestamp: Long,
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("signatureAlgorithm") val signatureAlgorithm: String,
    @SerializedName("subjectDN") val subjectDN: String,
    @SerializedName("version") val version: Int,
)
