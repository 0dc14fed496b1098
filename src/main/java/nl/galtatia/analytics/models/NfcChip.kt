/*
 * Describes a chip's access control status and extended-length support; both are optional and
 * default to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcChip(
    @SerializedName("accessControlStatus")
    val accessControlStatus: AccessControlStatus? = null,
    @SerializedName("extendedLengthSupported")
    val extendedLengthSupported: Boolean? = null
)
