package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * One slot per page type; the slot of the captured page is set and the others stay null.
 */
@Keep
data class VizFinishedDataViz(
    @FieldName("back") val back: VizCapture? = null,
    @FieldName("front") val front: VizCapture? = null,
    @FieldName("custom") val custom: VizCaptureCustom? = null
)
