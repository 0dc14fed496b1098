package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName as b_2

/**
 * Completion, computeFramework and deviceOrientation must always be given; the other six fields
 * default to null when not passed.
 */
@Keep
data class VizCapture(
    @b_2("cancelledAfter")
    val cancelledAfter: Long? = null,
    @b_2("captureTrace")
    val captureTrace: CaptureTrace? = null,
    @b_2("completion")
    val completion: Completion,
    @b_2("computeFramework")
    val computeFramework: ComputeFramework,
    @b_2("deviceOrientation")
    val deviceOrientation: VizCaptureDeviceOrientation,
    @b_2("failureCause")
    val failureCause: FailureCause? = null,
    @b_2("ocrConfidenceThreshold")
    val ocrConfidenceThreshold: Float? = null,
    @b_2("ocrModelVersion")
    val ocrModelVersion: String? = null,
    @b_2("result")
    val result: VizCaptureResult? = null,
)
