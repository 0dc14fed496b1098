package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * The chip-read settings of one attempt as recorded in the session. Every setting may be null:
 * unset. The client-server settings are filled in only for a session read back from the server.
 */
class MRTDConfiguration : Serializable {
    enum class AccessControlPriority {
        BAC_PACE, PACE_BAC, BAC, PACE
    }

    var allowedFIDs: List<Short>? = null
    var aaEnabled: Boolean? = null
    var bacByDefaultEnabled: Boolean? = null
    var clientServerBaseUrl: String? = null
    var clientServerHttpRetries: Int? = null
    var clientServerHttpWaitPeriod: Int? = null
    var cscaKeyStoreTypeName: String? = null
    var debugModeEnabled: Boolean? = null
    var documentType: DocumentType? = null
    var dscsEnabled: Boolean? = null
    var eaccaEnabled: Boolean? = null
    var extendedLengthAPDUEnabled: Boolean? = null
    var extendedLengthMaxBufferBlockSize: Int? = null
    var nfcMinimalIsoDepTimeout: Int? = null
    var nfcReaderModePresenceCheckDelay: Int? = null
    var paceEnabled: Boolean? = null
    var accessControlPriority: AccessControlPriority? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
