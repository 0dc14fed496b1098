/*
 * Settings for reading an NFC chip, mapped to and from JSON by Gson, with each JSON key spelled
 * the same as its property. Every property except extendedLengthMaxBufferBlockSize is nullable and
 * defaults to null, so Kotlin callers may leave it out.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcConfig(
    @field:SerializedName("aaEnabled") val aaEnabled: Boolean? = null,
    @field:SerializedName("accessControlPreference") val accessControlPreference: AccessControlPreference? = null,
    @field:SerializedName("allowedFids") val allowedFids: List<Int>? = null,
    @field:SerializedName("allowResumeNfcReading") val allowResumeNfcReading: Boolean? = null,
    @field:SerializedName("bacByDefaultEnabled") val bacByDefaultEnabled: Boolean? = null,
    @field:SerializedName("csCaKeyStoreType") val csCaKeyStoreType: String? = null,
    @field:SerializedName("debugModeEnabled") val debugModeEnabled: Boolean? = null,
    @field:SerializedName("dsCsEnabled") val dsCsEnabled: Boolean? = null,
    @field:SerializedName("eacCaEnabled") val eacCaEnabled: Boolean? = null,
    @field:SerializedName("extendedLengthPreference") val extendedLengthPreference: ExtendedLengthPreference? = null,
    @field:SerializedName("extendedLengthMaxBufferBlockSize") val extendedLengthMaxBufferBlockSize: Int
)
