package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * The propertySize property is serialized under the key "size". Every field is optional.
 */
@Keep
data class FieldInfo(
    @FieldName("format") val format: String? = null,

    @FieldName("presence") val presence: FieldInfoPresence? = null,

    @FieldName("size") val propertySize: Int? = null,

    @FieldName("unicodeScripts") val unicodeScripts: List<String>? = null,

    @FieldName("valid") val valid: Boolean? = null,
)
