package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Puts the flow's details under a single flow field.
 */
@Keep
data class FlowStartedData(
    @b_2("flow") val flow: FlowStartedDataFlow
) {
}
