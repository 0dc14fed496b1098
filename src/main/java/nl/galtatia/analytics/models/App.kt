package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Kept by androidx Keep; buildVersion and versionIsPublished default to null, so callers may omit
 * them.
 */
@Keep
data class App(
    @b_2("buildVersion") val buildVersion: BuildVersion? = null,
    @b_2("customerName") val customerName: String,
    @b_2("multiplatformFramework") val multiplatformFramework: MultiplatformFramework,
    @b_2("multiplatformWrapper") val multiplatformWrapper: MultiplatformWrapper,
    @b_2("packageName") val packageName: String,
    @b_2("version") val version: String,
    @b_2("versionIsPublished") val versionIsPublished: Boolean? = null,
)
