/*
 * Payload that nests the NFC verification result under the JSON key nfc.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcVerifiedData(
    @SerializedName("nfc")
    val nfc: NfcVerifiedDataNfc,
)
