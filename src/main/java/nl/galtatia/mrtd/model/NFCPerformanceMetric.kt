/*
 * Immutable record of counters and a reader status for one measured phase of chip reading.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCPerformanceMetric(
    val apduEventCount: Int,
    val bytesReceived: Int,
    val bytesSent: Int,
    val duration: Int,
    val maxCommandAPDUSize: Int,
    val maxResponseAPDUSize: Int,
    val readerStatus: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
