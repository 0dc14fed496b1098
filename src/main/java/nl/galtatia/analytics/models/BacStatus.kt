/*
 * Pairs a required AccessControlReason with a verdict that defaults to null.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BacStatus(
    @SerializedName("reason") val reason: AccessControlReason,
    @SerializedName("verdict") val verdict: AccessControlVerdict? = null,
)
