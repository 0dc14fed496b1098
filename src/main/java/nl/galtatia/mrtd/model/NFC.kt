/*
 * Collects serializable NFC read statistics: nullable find and read times, an attempt counter
 * starting at zero, and lists of attempts, tag events and tag technologies.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFC : Serializable {
    var findTime: Long? = null
    var readTime: Long? = null
    var readAttempts: Int = 0
    /**
     * These are declared val, so the references stay fixed and callers update their contents in
     * place.
     */
    val nfcPerformanceMetrics: NFCPerformanceMetrics = NFCPerformanceMetrics()
    val nfcCommunicationStatusCodeCounts: NFCCommunicationStatusCodeCounts = NFCCommunicationStatusCodeCounts()
    val attempts: MutableList<NFCAttempt> = mutableListOf()
    val tagFoundTimestamps: MutableList<Long> = mutableListOf()
    val tagLostTimestamps: MutableList<Long> = mutableListOf()
    var nfcTypeA: Boolean? = null
    var nfcTypeB: Boolean? = null
    val tagTechnology: MutableList<String> = mutableListOf()
    var isExtendedLengthFallbackTriggered: Boolean = false

    companion object {
        private const val serialVersionUID = 12733458L
    }
}
