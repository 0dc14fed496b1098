package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Both fields default to null, so a device can be built with neither set.
 */
@Keep
data class NfcOperationDevice(
    @FieldName("extendedLengthSupported")
    val extendedLengthSupported: Boolean? = null,
    @FieldName("maxTransceiveLength")
    val maxTransceiveLength: Int? = null,
)
