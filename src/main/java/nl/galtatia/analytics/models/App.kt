/*
 * Holds app identity and version data; each property maps to the JSON key in its SerializedName.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only buildVersion and versionIsPublished are nullable, defaulting to null when omitted in
 * Kotlin.
 */
@Keep
data class App(
    @SerializedName("buildVersion") val buildVersion: BuildVersion? = null,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("multiplatformFramework") val multiplatformFramework: MultiplatformFramework,
    @SerializedName("multiplatformWrapper") val multiplatformWrapper: MultiplatformWrapper,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("version") val version: String,
    @SerializedName("versionIsPublished") val versionIsPublished: Boolean? = null,
)
