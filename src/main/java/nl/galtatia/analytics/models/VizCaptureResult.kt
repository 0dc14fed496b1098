package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * What one capture gave. Every field defaults to null; the OCR result is reported under
 * machineReadableZone.
 */
@Keep
data class VizCaptureResult(
    @b_2("captureMode")
    val captureMode: CaptureMode? = null,
    @b_2("documentDimensions")
    val documentDimensions: Dimensions? = null,
    @b_2("documentCapturedAfter")
    val documentCapturedAfter: Long? = null,
    @b_2("hashedDocumentNumber")
    val hashedDocumentNumber: String? = null,
    @b_2("processingTime")
    val processingTime: Long? = null,
    @b_2("features")
    val features: VizFeatures? = null,
    @b_2("documentDataSizeBytes")
    val documentDataSizeBytes: Int? = null,
    @b_2("fullResAttempts")
    val fullResAttempts: Int? = null,
    @b_2("machineReadableZone")
    val machineReadableZone: OcrResult? = null,
    @b_2("version")
    val version: String? = null,
    @b_2("qualityCriteria")
    val qualityCriteria: QualityCriteria? = null,
)
