package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class NfcConfig(
    @field:FieldName("aaEnabled") val aaEnabled: Boolean? = null,
    @field:FieldName("accessControlPreference") val accessControlPreference: AccessControlPreference? = null,
    @field:FieldName("allowedFids") val allowedFids: List<Int>? = null,
    @field:FieldName("allowResumeNfcReading") val allowResumeNfcReading: Boolean? = null,
    @field:FieldName("bacByDefaultEnabled") val bacByDefaultEnabled: Boolean? = null,
    @field:FieldName("csCaKeyStoreType") val csCaKeyStoreType: String? = null,
    @field:FieldName("debugModeEnabled") val debugModeEnabled: Boolean? = null,
    @field:FieldName("dsCsEnabled") val dsCsEnabled: Boolean? = null,
    @field:FieldName("eacCaEnabled") val eacCaEnabled: Boolean? = null,
    @field:FieldName("extendedLengthPreference") val extendedLengthPreference: ExtendedLengthPreference? = null,
    @field:FieldName("extendedLengthMaxBufferBlockSize") val extendedLengthMaxBufferBlockSize: Int
)
