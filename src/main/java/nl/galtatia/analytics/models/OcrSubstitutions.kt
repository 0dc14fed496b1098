/*
 * Holds one OCR substitution pair for Gson: a correct string and a recognized string, each with
 * its own float score.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OcrSubstitutions(
        @SerializedName("correct")
        val correct: String,

        @SerializedName("correctScore")
        val correctScore: Float,

        @SerializedName("recognized")
        val recognized: String,

        @SerializedName("recognizedScore")
        val recognizedScore: Float
)
