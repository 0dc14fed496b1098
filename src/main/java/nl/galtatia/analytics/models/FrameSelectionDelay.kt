package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Every field defaults to null, so an instance may hold none of them.
 */
@Keep
data class FrameSelectionDelay(
    @b_2("acceptableFrameCount") val acceptableFrameCount: Int? = null,
    @b_2("bestFrameTime") val bestFrameTime: Int? = null,
    @b_2("betterFrameCount") val betterFrameCount: Int? = null,
    @b_2("totalFrameCount") val totalFrameCount: Int? = null
) {
}
