/*
 * Describes one capture attempt as a Gson-mapped record. The completion, compute framework and
 * device orientation objects are required, while timing, failure, OCR settings and result are
 * optional.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Optional values left out stay null. By default Gson omits null fields when serializing, so their
 * keys are absent from the output.
 */
@Keep
data class VizCapture(
    @SerializedName("cancelledAfter")
    val cancelledAfter: Long? = null,
    @SerializedName("captureTrace")
    val captureTrace: CaptureTrace? = null,
    @SerializedName("completion")
    val completion: Completion,
    @SerializedName("computeFramework")
    val computeFramework: ComputeFramework,
    @SerializedName("deviceOrientation")
    val deviceOrientation: VizCaptureDeviceOrientation,
    @SerializedName("failureCause")
    val failureCause: FailureCause? = null,
    @SerializedName("ocrConfidenceThreshold")
    val ocrConfidenceThreshold: Float? = null,
    @SerializedName("ocrModelVersion")
    val ocrModelVersion: String? = null,
    @SerializedName("result")
    val result: VizCaptureResult? = null,
)
