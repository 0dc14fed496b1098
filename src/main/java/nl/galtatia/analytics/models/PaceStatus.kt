/*
 * Carries an access-control outcome for Gson; Kotlin callers must pass a reason, while algorithm,
 * domainParameter and verdict default to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaceStatus(
    @SerializedName("algorithm")
    val algorithm: String? = null,

    @SerializedName("domainParameter")
    val domainParameter: Long? = null,

    @SerializedName("reason")
    val reason: AccessControlReason,

    @SerializedName("verdict")
    val verdict: AccessControlVerdict? = null
)
