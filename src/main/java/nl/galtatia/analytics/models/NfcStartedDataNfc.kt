package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * config and libVersion are non-null with no defaults, so callers must supply both.
 */
@Keep
data class NfcStartedDataNfc(
    @FieldName("config")
    val config: NfcConfig,
    @FieldName("libVersion")
    val libVersion: String,
)
