package guidance

import android.util.SizeF
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration

/** The frame size and page the guidance views were last laid out for, kept to lay them out again. */
data class GuidanceFrameParameters(
    val frameSize: SizeF,
    val configuration: PageCaptureConfiguration
)
