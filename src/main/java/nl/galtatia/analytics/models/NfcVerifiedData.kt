package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Nests the status under nfc, so callers reach it as data.nfc.verificationStatus.
 */
@Keep
data class NfcVerifiedData(
    @FieldName("nfc")
    val nfc: NfcVerifiedDataNfc,
)
