package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Two-dimensional size specification
 */

@Keep
public data class Dimensions(
    @SerializedName("width") public val width: Int,

    @SerializedName("height") public val height: Int,
)
