/*
 * Holds the counters for one NFC exchange as a Gson-serialized value, plus an optional reader
 * outcome drawn from a fixed set of states and a list of per-status-code counts. readerStatus is
 * the only optional field and defaults to null; every other property must be supplied.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NfcMetric(
    @field:SerializedName("apduEventCount") val apduEventCount: Int,
    @field:SerializedName("bytesReceived") val bytesReceived: Int,
    @field:SerializedName("bytesSent") val bytesSent: Int,
    @field:SerializedName("duration") val duration: Int,
    @field:SerializedName("maxCommandApduSize") val maxCommandApduSize: Int,
    @field:SerializedName("maxResponseApduSize") val maxResponseApduSize: Int,
    @field:SerializedName("readerStatus") val readerStatus: ReaderStatus? = null,
    @field:SerializedName("statusCodes") val statusCodes: List<NfcStatusCodeCountsType>
) {

    /**
     * Each constant carries its own name as value and SerializedName string; renaming a constant needs
     * both updated to keep them matching.
     */
    @Keep
    enum class ReaderStatus(val value: String) {
        /**
         * Gson reads and writes these constants by their SerializedName string, not by the value
         * property.
         */
        @SerializedName("INIT") INIT("INIT"),
        @SerializedName("SUCCESS") SUCCESS("SUCCESS"),
        @SerializedName("SKIPPED") SKIPPED("SKIPPED"),
        @SerializedName("NONFATAL_ERROR") NONFATAL_ERROR("NONFATAL_ERROR"),
        @SerializedName("FATAL_ERROR") FATAL_ERROR("FATAL_ERROR"),
        @SerializedName("CANCELLED") CANCELLED("CANCELLED");
    }

}
