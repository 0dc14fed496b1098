package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Nests the whole payload under a single "nfc" key.
 */
@Keep
data class NfcFinishedData(
    @field:FieldName("nfc") val nfc: NfcFinishedDataNfc
)
