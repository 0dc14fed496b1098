package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName as b_2

/**
 * Unlike VizCapture, completion is the only field and has no default.
 */
@Keep
data class VizCaptureCustom(
    @b_2("completion")
    val completion: Completion
)
