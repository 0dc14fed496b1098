/*
 * Wraps a single nullable string, saiBitString, that Gson reads and writes.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdlDocumentDG12(
    @SerializedName("saiBitString")
    val saiBitString: String? = null
)
