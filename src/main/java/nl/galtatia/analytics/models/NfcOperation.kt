/*
 * Holds one NFC operation's analytics record for Gson, nesting NfcOperationDevice, and each JSON
 * key matches its property name. Found and lost tag timestamps are separate lists, and nothing
 * checks that they pair up.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcOperation(
    @SerializedName("accessControlPriority")
    val accessControlPriority: AccessControlPriority,
    @SerializedName("batteryLevel")
    val batteryLevel: Float? = null,
    @SerializedName("batterySavingOrLowPowerMode")
    val batterySavingOrLowPowerMode: Boolean? = null,
    @SerializedName("device")
    val device: NfcOperationDevice,
    @SerializedName("extendedLengthEnabled")
    val extendedLengthEnabled: Boolean,
    @SerializedName("extendedLengthFallbackTriggered")
    val extendedLengthFallbackTriggered: Boolean? = null,
    @SerializedName("findTime")
    val findTime: Long? = null,
    @SerializedName("metrics")
    val metrics: Metrics? = null,
    @SerializedName("paceEnabled")
    val paceEnabled: Boolean?,
    @SerializedName("resumeAttempts")
    val resumeAttempts: Int,
    @SerializedName("tagFoundTimestamps")
    val tagFoundTimestamps: List<Long>,
    @SerializedName("tagLostTimestamps")
    val tagLostTimestamps: List<Long>,
    @SerializedName("tagTechnology")
    val tagTechnology: List<String>,
    @SerializedName("traceLog")
    val traceLog: String? = null,
)
