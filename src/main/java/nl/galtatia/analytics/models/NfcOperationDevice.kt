/*
 * Describes the reading device's extended-length support and transceive limit, and both fields may
 * be omitted and then default to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcOperationDevice(
    @SerializedName("extendedLengthSupported")
    val extendedLengthSupported: Boolean? = null,
    @SerializedName("maxTransceiveLength")
    val maxTransceiveLength: Int? = null,
)
