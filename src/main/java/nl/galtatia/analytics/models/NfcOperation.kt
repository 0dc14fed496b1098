package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class NfcOperation(
    @FieldName("accessControlPriority")
    val accessControlPriority: AccessControlPriority,
    @FieldName("batteryLevel")
    val batteryLevel: Float? = null,
    @FieldName("batterySavingOrLowPowerMode")
    val batterySavingOrLowPowerMode: Boolean? = null,
    @FieldName("device")
    val device: NfcOperationDevice,
    @FieldName("extendedLengthEnabled")
    val extendedLengthEnabled: Boolean,
    @FieldName("extendedLengthFallbackTriggered")
    val extendedLengthFallbackTriggered: Boolean? = null,
    @FieldName("findTime")
    val findTime: Long? = null,
    @FieldName("metrics")
    val metrics: Metrics? = null,
    @FieldName("paceEnabled")
    val paceEnabled: Boolean?,
    @FieldName("resumeAttempts")
    val resumeAttempts: Int,
    @FieldName("tagFoundTimestamps")
    val tagFoundTimestamps: List<Long>,
    @FieldName("tagLostTimestamps")
    val tagLostTimestamps: List<Long>,
    @FieldName("tagTechnology")
    val tagTechnology: List<String>,
    @FieldName("traceLog")
    val traceLog: String? = null,
)
