package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep

/**
 * Only computeFrameworksSupported may be omitted and then defaults to null; every other field must
 * be given.
 */
@Keep
data class VizStartedDataViz(
    @FieldName("computeFrameworksSupported") val computeFrameworksSupported: List<ComputeFramework>? = null,
    @FieldName("libVersion") val libVersion: String,
    @FieldName("captureRequest") val captureRequest: VizCaptureRequest,
    @FieldName("startupCount") val startupCount: Int
)
