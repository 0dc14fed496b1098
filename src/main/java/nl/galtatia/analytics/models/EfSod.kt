/*
 * Gson-mapped description of a document security object, where every string field is optional and
 * defaults to null when its JSON key is absent.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EfSod(
    @SerializedName("digestAlgorithm") val digestAlgorithm: String? = null,

    @SerializedName("digestEncryptionAlgorithm") val digestEncryptionAlgorithm: String? = null,

    @SerializedName("docSigningCertificate") val docSigningCertificate: String? = null,

    @SerializedName("ldsVersion") val ldsVersion: String? = null,

    @SerializedName("rawData") val rawData: String? = null,
)
