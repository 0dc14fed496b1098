/*
 * Gson-mapped record for one face image. Height, width, MIME type and record size are non-null.
 * Colour space, type, spec details and the list of data blocks present are optional.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IcaoDocumentDG2FaceImages(
    @SerializedName("colorSpace") val colorSpace: Int? = null,
    @SerializedName("height") val height: Int,
    @SerializedName("mimeType") val mimeType: String,
    @SerializedName("recordSize") val recordSize: Int,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("width") val width: Int,
    @SerializedName("spec") val spec: FaceImageSpec? = null,
    @SerializedName("specVersion") val specVersion: String? = null,
    @SerializedName("blocksPresent") val blocksPresent: List<BlocksPresent>? = null,
) {
    /**
     * Names the kinds of data block a face image record can contain. Each constant's
     * SerializedName matches its value string, so Gson reads and writes JSON names such as
     * "landmarks" unchanged, and value gives the same text in code.
     */
    @Keep
    enum class BlocksPresent(val value: String) {
        @SerializedName("cameraInfo") cameraInfo("cameraInfo"),
        @SerializedName("captureDateTime") captureDateTime("captureDateTime"),
        @SerializedName("captureDevice") captureDevice("captureDevice"),
        @SerializedName("faceMeasurements") faceMeasurements("faceMeasurements"),
        @SerializedName("identity") identity("identity"),
        @SerializedName("imageFaceMeasurements") imageFaceMeasurements("imageFaceMeasurements"),
        @SerializedName("landmarks") landmarks("landmarks"),
        @SerializedName("lossyTransformation") lossyTransformation("lossyTransformation"),
        @SerializedName("pad") pad("pad"),
        @SerializedName("postAcquisitionProcessing") postAcquisitionProcessing("postAcquisitionProcessing"),
        @SerializedName("quality") quality("quality"),
        @SerializedName("referenceColourMapping") referenceColourMapping("referenceColourMapping");
    }
}
