package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * readerStatus alone may be omitted; statusCodes is required.
 */
@Keep
data class NfcMetric(
    @field:FieldName("apduEventCount") val apduEventCount: Int,
    @field:FieldName("bytesReceived") val bytesReceived: Int,
    @field:FieldName("bytesSent") val bytesSent: Int,
    @field:FieldName("duration") val duration: Int,
    @field:FieldName("maxCommandApduSize") val maxCommandApduSize: Int,
    @field:FieldName("maxResponseApduSize") val maxResponseApduSize: Int,
    @field:FieldName("readerStatus") val readerStatus: ReaderStatus? = null,
    @field:FieldName("statusCodes") val statusCodes: List<NfcStatusCodeCountsType>
) {

    /**
     * Each constant carries its own name as value and FieldName string; renaming a constant needs
     * both updated to keep them matching.
     */
    @Keep
    enum class ReaderStatus(val value: String) {
        @FieldName("INIT") INIT("INIT"),
        @FieldName("SUCCESS") SUCCESS("SUCCESS"),
        @FieldName("SKIPPED") SKIPPED("SKIPPED"),
        @FieldName("NONFATAL_ERROR") NONFATAL_ERROR("NONFATAL_ERROR"),
        @FieldName("FATAL_ERROR") FATAL_ERROR("FATAL_ERROR"),
        @FieldName("CANCELLED") CANCELLED("CANCELLED");
    }

}
