/*
 * Gson-mapped DG2 entry that wraps a non-null list of face image records.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IcaoDocumentDG2(
    @SerializedName("faceImages") val faceImages: List<IcaoDocumentDG2FaceImages>,
)
