package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Contains information about the language settings on a device
 */

@Keep
public data class DeviceLanguage(
    @SerializedName("identifier") public val identifier: String,

    /**
     * The current text direction of the device.
     */
    @SerializedName("textDirection") public val textDirection: TextDirection,
)
