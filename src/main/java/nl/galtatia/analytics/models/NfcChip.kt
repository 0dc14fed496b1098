package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Both fields default to null, so NfcChip() with no arguments is valid.
 */
@Keep
data class NfcChip(
    @FieldName("accessControlStatus")
    val accessControlStatus: AccessControlStatus? = null,
    @FieldName("extendedLengthSupported")
    val extendedLengthSupported: Boolean? = null
)
