package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Timings and camera statistics of one capture session, in the order VizFinishedEventMapper gives
 * them. The statistics come from the last captured frame; frames holds every frame, serialized
 * and Base64-encoded.
 */
@Keep
data class CaptureTrace(
    @b_2("totalDuration")
    val totalDuration: Long?,
    @b_2("sensitiveFrameSize")
    val sensitiveFrameSize: Float?,
    @b_2("sensitiveFrameSizeMandatory")
    val sensitiveFrameSizeMandatory: Boolean?,
    @b_2("firstFrameDuration")
    val firstFrameDuration: Long?,
    @b_2("opticalResolution")
    val opticalResolution: Int?,
    @b_2("preparationDuration")
    val preparationDuration: Long?,
    @b_2("lockingDuration")
    val lockingDuration: Long?,
    @b_2("frameSelectionDelay")
    val frameSelectionDelay: FrameSelectionDelay?,
    @b_2("latencyDuration")
    val latencyDuration: Long?,
    @b_2("exposure")
    val exposure: Float?,
    @b_2("focusDistanceMax")
    val focusDistanceMax: Float?,
    @b_2("focusDistanceMin")
    val focusDistanceMin: Float?,
    @b_2("faceExtractionDuration")
    val faceExtractionDuration: Long?,
    @b_2("frameFilterDuration")
    val frameFilterDuration: Long?,
    @b_2("insensitiveFramesDuration")
    val insensitiveFramesDuration: Long?,
    @b_2("throttledFramesDuration")
    val throttledFramesDuration: Long?,
    @b_2("frameSize")
    val frameSize: Dimensions?,
    @b_2("deltaEV100")
    val deltaEV100: Int?,
    @b_2("isoDuration")
    val isoDuration: Long?,
    @b_2("shutterDuration")
    val shutterDuration: Long?,
    @b_2("frameCount")
    val frameCount: Int,
    @b_2("analysisDuration")
    val analysisDuration: Long?,
    @b_2("whiteBalance")
    val whiteBalance: Float?,
    @b_2("manualFocusDistance")
    val manualFocusDistance: Float?,
    @b_2("reasonCodeFlagged")
    val reasonCodeFlagged: Boolean?,
    @b_2("reasonCodeDuration")
    val reasonCodeDuration: Long?,
    @b_2("frames")
    val frames: String?,
)
