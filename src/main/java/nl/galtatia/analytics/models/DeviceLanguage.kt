package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Contains information about the language settings on a device
 */

@Keep
public data class DeviceLanguage(
    @FieldName("identifier") public val identifier: String,

    /**
     * The current text direction of the device.
     */
    @FieldName("textDirection") public val textDirection: TextDirection,
)
