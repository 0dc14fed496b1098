package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

@Keep
data class EfSod(
    @FieldName("digestAlgorithm") val digestAlgorithm: String? = null,

    @FieldName("digestEncryptionAlgorithm") val digestEncryptionAlgorithm: String? = null,

    @FieldName("docSigningCertificate") val docSigningCertificate: String? = null,

    @FieldName("ldsVersion") val ldsVersion: String? = null,

    @FieldName("rawData") val rawData: String? = null,
)
