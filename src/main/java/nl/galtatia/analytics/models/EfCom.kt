/*
 * Holds required ldsVersion and tagList strings and an optional unicodeVersion, null by default,
 * all serialized by Gson.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EfCom(
    @SerializedName("ldsVersion")
    val ldsVersion : String,
    @SerializedName("tagList")
    val tagList : String,
    @SerializedName("unicodeVersion")
    val unicodeVersion : String? = null,
)
