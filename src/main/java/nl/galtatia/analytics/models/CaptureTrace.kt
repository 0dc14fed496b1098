package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Timings and camera statistics of one capture session, in the order VizFinishedEventMapper gives
 * them. The statistics come from the last captured frame; frames holds every frame, serialized
 * and Base64-encoded.
 */
@Keep
data class CaptureTrace(
    @SerializedName("totalDuration")
    val totalDuration: Long?,
    @SerializedName("sensitiveFrameSize")
    val sensitiveFrameSize: Float?,
    @SerializedName("sensitiveFrameSizeMandatory")
    val sensitiveFrameSizeMandatory: Boolean?,
    @SerializedName("firstFrameDuration")
    val firstFrameDuration: Long?,
    @SerializedName("opticalResolution")
    val opticalResolution: Int?,
    @SerializedName("preparationDuration")
    val preparationDuration: Long?,
    @SerializedName("lockingDuration")
    val lockingDuration: Long?,
    @SerializedName("frameSelectionDelay")
    val frameSelectionDelay: FrameSelectionDelay?,
    @SerializedName("latencyDuration")
    val latencyDuration: Long?,
    @SerializedName("exposure")
    val exposure: Float?,
    @SerializedName("focusDistanceMax")
    val focusDistanceMax: Float?,
    @SerializedName("focusDistanceMin")
    val focusDistanceMin: Float?,
    @SerializedName("faceExtractionDuration")
    val faceExtractionDuration: Long?,
    @SerializedName("frameFilterDuration")
    val frameFilterDuration: Long?,
    @SerializedName("insensitiveFramesDuration")
    val insensitiveFramesDuration: Long?,
    @SerializedName("throttledFramesDuration")
    val throttledFramesDuration: Long?,
    @SerializedName("frameSize")
    val frameSize: Dimensions?,
    @SerializedName("deltaEV100")
    val deltaEV100: Int?,
    @SerializedName("isoDuration")
    val isoDuration: Long?,
    @SerializedName("shutterDuration")
    val shutterDuration: Long?,
    @SerializedName("frameCount")
    val frameCount: Int,
    @SerializedName("analysisDuration")
    val analysisDuration: Long?,
    @SerializedName("whiteBalance")
    val whiteBalance: Float?,
    @SerializedName("manualFocusDistance")
    val manualFocusDistance: Float?,
    @SerializedName("reasonCodeFlagged")
    val reasonCodeFlagged: Boolean?,
    @SerializedName("reasonCodeDuration")
    val reasonCodeDuration: Long?,
    @SerializedName("frames")
    val frames: String?,
)
