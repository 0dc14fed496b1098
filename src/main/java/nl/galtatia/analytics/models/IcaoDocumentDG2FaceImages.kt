package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * height, mimeType, recordSize and width have no defaults and must be supplied; every other field
 * defaults to null.
 */
@Keep
data class IcaoDocumentDG2FaceImages(
    @b_2("colorSpace") val colorSpace: Int? = null,
    @b_2("height") val height: Int,
    @b_2("mimeType") val mimeType: String,
    @b_2("recordSize") val recordSize: Int,
    @b_2("type") val type: Int? = null,
    @b_2("width") val width: Int,
    @b_2("spec") val spec: FaceImageSpec? = null,
    @b_2("specVersion") val specVersion: String? = null,
    @b_2("blocksPresent") val blocksPresent: List<BlocksPresent>? = null,
) {
    /**
     * Each constant's value string equals its name and its annotation string; keep all three
     * identical when adding or renaming one.
     */
    @Keep
    enum class BlocksPresent(val value: String) {
        @b_2("cameraInfo") cameraInfo("cameraInfo"),
        @b_2("captureDateTime") captureDateTime("captureDateTime"),
        @b_2("captureDevice") captureDevice("captureDevice"),
        @b_2("faceMeasurements") faceMeasurements("faceMeasurements"),
        @b_2("identity") identity("identity"),
        @b_2("imageFaceMeasurements") imageFaceMeasurements("imageFaceMeasurements"),
        @b_2("landmarks") landmarks("landmarks"),
        @b_2("lossyTransformation") lossyTransformation("lossyTransformation"),
        @b_2("pad") pad("pad"),
        @b_2("postAcquisitionProcessing") postAcquisitionProcessing("postAcquisitionProcessing"),
        @b_2("quality") quality("quality"),
        @b_2("referenceColourMapping") referenceColourMapping("referenceColourMapping");
    }
}
