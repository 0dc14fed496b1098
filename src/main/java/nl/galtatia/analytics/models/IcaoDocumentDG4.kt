/*
 * Gson-mapped DG4 entry holding only a size, read into propertySize from the JSON key "size".
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IcaoDocumentDG4(
    @SerializedName("size") val propertySize: Int,
)
