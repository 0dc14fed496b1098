package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep

/**
 * Wraps exactly one flow; it is required and never null.
 */
@Keep data class FlowFinishedData(@FieldName("flow") val flow: FlowFinishedDataFlow)
