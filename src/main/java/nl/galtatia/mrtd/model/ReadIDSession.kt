/*
 * Holds everything gathered in one reading session, from identifiers and timestamps to document,
 * chip and image data. Some setters enforce rules: opaqueId is length-checked, and creationDate
 * can be set only once. saveState and restoreState work as a pair. saveState snapshots the ids,
 * NFC session, document content, identity data and images through their copy methods. restoreState
 * accepts only a snapshot that carries this session's own sammyJankId.
 */
package nl.galtatia.mrtd.model

import annotations.PropertyAnnotation
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * Values of this class represent what was learned during a single session.
 */
open class ReadIDSession : Serializable, Cloneable {

    /**
     * The unique session ID of this session record, a random UUID unless set otherwise.
     */
    var sessionId: String = UUID.randomUUID().toString()
    /**
     * An opaque ID.
     * Value must be 255 chars or less.
     */
    var opaqueId: String? = null
        set(value) {
            // Example: a 256-character value throws and keeps the old value, while null or exactly
            // 255 characters is accepted.
            if (value != null && value.length > 255) throw IllegalArgumentException("OpaqueId cannot be longer that 255 characters")
            field = value
        }

    /**
     * A application configurable reference code.
     */
    var customerApplicationReference: String? = null

    var sessionType: SessionType? = null

    @PropertyAnnotation
    var api: API? = null

    var clientId: String? = null

    /**
     * Session specific configuration setting for an ICAO chip session: the ICAO DGs used during the session.
     */
    var icaoDgsFilter: Set<DGsEnum>? = null

    /**
     * The moment in time when the client session record was created.
     */
    private var creationTimestamp: Long = 0L
    /**
     * The getter builds a new Date from the timestamp on each read, so a caller that mutates the
     * result does not change the stored time.
     */
    var creationDate: Date? = null
        get() = if (this.creationTimestamp != 0L) Date(this.creationTimestamp) else field
        set(value) {
            // The first non-null value is stored as a timestamp, and any later set throws, even
            // with null. Setting null before any value has been stored does nothing.
            when {
            // The creation time can only be set once.
            creationTimestamp != 0L || field != null ->
                throw IllegalStateException("Creation time cannot be changed after the fact")
            value != null -> {
                this.creationTimestamp = value.time
                field = Date(this.creationTimestamp)
            }
        }
    }

    var expiryDate: Date? = null

    var documentContent: DocumentContent? = null

    @PropertyAnnotation
    var documentMetadata: DocumentMetadata? = null

    @PropertyAnnotation
    var chip: Chip? = null

    @PropertyAnnotation
    var viz: VIZ? = null

    @get:JvmName("getVIZImages")
    @set:JvmName("setVIZImages")
    var vizImages: VIZImages? = null

    /**
     * The NFC session, created on first access.
     */
    @get:JvmName("getNFCSession")
    @set:JvmName("setNFCSession")
    var nfcSession: NFCSession
        get() = internalNfcSession.let {
            // Lazily creates and keeps an empty session, so this getter never returns null.
            if (it == null) {
                val newSession = NFCSession()
                internalNfcSession = newSession
                newSession
            } else {
                it
            }
        }
        set(value) {
            internalNfcSession = value
        }

    @PropertyAnnotation
    var app: App? = null

    @PropertyAnnotation
    var deviceInfo: DeviceInfo? = null

    @PropertyAnnotation
    @get:JvmName("getNFC")
    @set:JvmName("setNFC")
    var nfc: NFC? = null

    @PropertyAnnotation
    var lib: Lib? = null

    var consolidatedIdentityData: ConsolidatedIdentityData? = null

    @PropertyAnnotation
    val exceptions: MutableList<ExceptionLogItem> = mutableListOf()

    /**
     * Backing value for nfcSession; it stays null until first read or set, and saveState and
     * restoreState use it directly.
     */
    private var internalNfcSession : NFCSession? = null

    // Identifies the saved states that may be restored into this session.
    private var sammyJankId: String? = null
    internal val internalState : MutableMap<String, Serializable> = HashMap()
    fun restoreState(sessionState : ReadIDSessionState) {
        // sammyJankId is assigned only by saveState. A session that never saved therefore rejects
        // every state, and a state saved by another session is rejected as well.
        if(sessionState.sammyJankId != sammyJankId) {
            throw IllegalArgumentException("Invalid memento")
        } else {
            this.sessionId = sessionState.sessionId
            // Goes through the setter, so the length limit is checked again.
            this.opaqueId = sessionState.opaqueId
            // Restores from copies, so the same memento can be restored again later without
            // sharing objects with the live session.
            this.internalNfcSession = sessionState.nfcSession?.internalCopy()
            this.documentContent = sessionState.documentContent?.copy()
            this.consolidatedIdentityData = sessionState.consolidatedIdentityData?.copy()
            this.vizImages = sessionState.vizImages?.copy()
        }
    }

    fun saveState() : ReadIDSessionState {
        // The id is created once and reused, so every state saved by this session matches it.
        if(sammyJankId == null) {
            sammyJankId = UUID.randomUUID().toString()
        }
        return ReadIDSessionState(sammyJankId!!, sessionId, opaqueId, internalNfcSession, documentContent, consolidatedIdentityData, vizImages)
    }

    class ReadIDSessionState(internal val sammyJankId : String, internal val sessionId: String, internal val opaqueId: String?, nfcSession: NFCSession?, documentContent: DocumentContent?, consolidatedIdentityData: ConsolidatedIdentityData?, vizImages : VIZImages?) : Serializable {
        internal val nfcSession: NFCSession?
        internal val documentContent : DocumentContent?
        internal val consolidatedIdentityData: ConsolidatedIdentityData?
        internal val vizImages: VIZImages?

        init {
            // Copies at construction, so later changes to the live session do not alter the saved
            // state.
            this.nfcSession = nfcSession?.internalCopy()
            this.documentContent = documentContent?.copy()
            this.consolidatedIdentityData = consolidatedIdentityData?.copy()
            this.vizImages = vizImages?.copy()
        }

        companion object {
            private const val serialVersionUID = -7440686633057394826L
        }
    }

    public override fun clone(): Any {
        // Object.clone copies fields shallowly, so a clone shares the exceptions list and all
        // nested objects with this session.
        return super.clone()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
