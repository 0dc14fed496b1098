package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * An object that describes the conditions and circumstances in which the retrieval of document
 * content occurred.
 */
class DocumentMetadata : Serializable {
    enum class Source {
        CLIENT, SERVER
    }

    var source: Source? = null
    var nfcChipSupport: NFCChipSupport? = null
    var accessControlSupport: String? = null
    var extendedLengthAPDUFallbackSupport: Boolean? = null
    var nfcReadLocation: NFCReadLocation? = null
    var accessControlLimitation: AccessControlLimitation? = null
    var creationTimestamp: Long? = null

    /**
     * This empty companion lets extension functions be declared on DocumentMetadata.Companion.
     */
    companion object
}
