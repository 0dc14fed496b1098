/*
 * Describes one field's format, presence, size, Unicode scripts and validity, and every value is
 * optional.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "size" fills the Kotlin property propertySize.
 */
@Keep
data class FieldInfo(
    @SerializedName("format") val format: String? = null,

    @SerializedName("presence") val presence: FieldInfoPresence? = null,

    @SerializedName("size") val propertySize: Int? = null,

    @SerializedName("unicodeScripts") val unicodeScripts: List<String>? = null,

    @SerializedName("valid") val valid: Boolean? = null,
)
