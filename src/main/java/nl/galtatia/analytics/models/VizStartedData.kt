package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming this class; viz has no default and must be given.
 */
@Keep
data class VizStartedData(
    @FieldName("viz") val viz: VizStartedDataViz
)
