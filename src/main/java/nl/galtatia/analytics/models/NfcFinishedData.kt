/*
 * Wraps the finished NFC payload so that it serializes under a single "nfc" JSON key.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcFinishedData(
    @field:SerializedName("nfc") val nfc: NfcFinishedDataNfc
)
