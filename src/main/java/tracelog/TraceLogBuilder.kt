package tracelog

import analytics.FrameEvent
import geometry.FrameSizes
import sizes.FrameSize

/**
 * The capture's trace log text for VIZCaptureTrace: the engine's sizes on the first line, then one
 * line per recorded frame (its time, processing time in ms, whether it was kept and its flags).
 */
class TraceLogBuilder(private val sizes: FrameSizes, private val frames: List<FrameEvent>) {
    fun build(): String = buildString {
        append("input=").append(text(sizes.inputSize))
            .append(" processing=").append(text(sizes.processingSize))
            .append(" highRes=").append(text(sizes.highResSize))
            .append(" output=").append(text(sizes.outputSize))
        frames.forEach { frame ->
            append('\n').append(frame.report.timing?.timestamp)
                .append(' ').append(frame.duration)
                .append(' ').append(if (frame.accepted) "kept" else "skipped")
            frame.flags?.let { flags ->
                append(" mrzValid=").append(flags.mrzValid).append(" qrValid=").append(flags.qrValid)
                    .append(" blurry=").append(flags.blurry).append(" glare=").append(flags.glare)
                    .append(" finger=").append(flags.finger)
            }
        }
    }

    private fun text(size: FrameSize?): String = size?.let { "${it.width}x${it.height}" } ?: "-"
}
