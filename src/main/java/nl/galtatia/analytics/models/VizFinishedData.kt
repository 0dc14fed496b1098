package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Keep stops shrinking from renaming this class; viz has no default and must be given.
 */
@Keep
data class VizFinishedData(
    @FieldName("viz") val viz: VizFinishedDataViz
)
