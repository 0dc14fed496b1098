package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class NfcStartedData(
    @FieldName("nfc")
    val nfc: NfcStartedDataNfc,
)
