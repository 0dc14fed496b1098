package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What one capture gave. Every field defaults to null; the OCR result is reported under
 * machineReadableZone.
 */
@Keep
data class VizCaptureResult(
    @SerializedName("captureMode")
    val captureMode: CaptureMode? = null,
    @SerializedName("documentDimensions")
    val documentDimensions: Dimensions? = null,
    @SerializedName("documentCapturedAfter")
    val documentCapturedAfter: Long? = null,
    @SerializedName("hashedDocumentNumber")
    val hashedDocumentNumber: String? = null,
    @SerializedName("processingTime")
    val processingTime: Long? = null,
    @SerializedName("features")
    val features: VizFeatures? = null,
    @SerializedName("documentDataSizeBytes")
    val documentDataSizeBytes: Int? = null,
    @SerializedName("fullResAttempts")
    val fullResAttempts: Int? = null,
    @SerializedName("machineReadableZone")
    val machineReadableZone: OcrResult? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("qualityCriteria")
    val qualityCriteria: QualityCriteria? = null,
)
