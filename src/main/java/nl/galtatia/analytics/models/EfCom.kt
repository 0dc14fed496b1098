package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * ldsVersion and tagList are required strings; only unicodeVersion may be null.
 */
@Keep
data class EfCom(
    @FieldName("ldsVersion")
    val ldsVersion : String,
    @FieldName("tagList")
    val tagList : String,
    @FieldName("unicodeVersion")
    val unicodeVersion : String? = null,
)
