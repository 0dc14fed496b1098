/*
 * Works out where a document's NFC chip sits, where the phone's antenna is, and how well a
 * document supports NFC, using asynchronous metadata lookups that fall back to fixed defaults when
 * nothing is found. Document lookups go through the document metadata source. The location-only
 * and chip-support methods wrap these lookups and reduce each answer to one value. Device lookups
 * first check a per-session cache, then a remote retriever if the session offers one, and
 * otherwise a local table. Every result this class produces goes through invokeCallback, which
 * posts it on the stored handler.
 */
package nl.galtatia.nfclocation

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.lifecycle.MetadataCallbackAdapter
import app.lifecycle.MetadataSuccessCallback
import callback.CodedCallback
import document.metadata.CodedSuccessCallback
import document.metadata.DeviceInfoLoader
import document.metadata.DocumentMetadataLookup
import document.metadata.ResultCallback
import text.StringHelper
import java.util.Locale
import nl.galtatia.iddoc.connector.api.MetadataRetriever
import nl.galtatia.mrtd.model.NFCChipSupport
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy

@Keep
class NFCLocationManager {
    private val deviceDB: DeviceInfoLoader
    private val documentDB: DocumentMetadataLookup
    /**
     * Handler that invokeCallback posts every result on; with the first constructor, the caller's
     * handler decides which thread callbacks run on.
     */
    private val handler: Handler

    constructor(deviceDB: DeviceInfoLoader, documentDB: DocumentMetadataLookup, handler: Handler) {
        this.deviceDB = deviceDB
        this.documentDB = documentDB
        this.handler = handler
    }

    /**
     * Builds both metadata sources from the same context and session and binds the handler to the
     * main looper.
     */
    constructor(context: Context, session: ReadIDSession) {
        deviceDB = DeviceInfoLoader(context, session)
        documentDB = DocumentMetadataLookup(context, session)
        handler = Handler(Looper.getMainLooper())
    }

    @Keep
    fun getDocNfcReadInstruction(documentCategory: String?, documentClassCode: String?, documentIssuerCode: String?, documentTypeCode: String?, callback: ResultCallback) {
        // Falls back to the default instruction chosen from documentCategory when the ICAO
        // metadata gives none, so the callback never receives null.
        val loader = CodedCallback(29) { instructionOrNull: DocNfcReadInstruction? ->
            invokeCallback(callback, instructionOrNull ?: getDefaultDocNfcReadInstruction(documentCategory))
        }
        documentDB.getIcaoDocumentMetadata(documentCategory, documentClassCode, documentIssuerCode, documentTypeCode, loader)
    }

    @Keep
    fun getDocNfcReadInstruction(documentCategory: String?, documentClassCode: String?, workflow: String?, callback: ResultCallback) {
        // A missing or non-numeric workflow gives null here and skips the lookup; for example,
        // "12" becomes 12 and is looked up, while "abc" answers EDL at once.
        val workflowCode = workflow?.let { StringHelper.parseIntegerOrNull(it) }
        if (workflowCode != null) {
            val onSuccess = CodedSuccessCallback(0) { instructionOrNull: DocNfcReadInstruction? ->
                invokeCallback(callback, instructionOrNull ?: DocNfcReadInstruction(DocNFCLocation.EDL, false))
            }
            documentDB.getEdlDocumentMetadata(documentCategory, documentClassCode, workflowCode, onSuccess)
        } else {
            val instruction = DocNfcReadInstruction(DocNFCLocation.EDL, false)
            invokeCallback(callback, instruction)
        }
    }

    /**
     * Checks the codes in order and takes the first match: "I", "A", "T", "X" or "C" gives
     * ID_CARD, "P" gives PASSPORT_FRONT_MIDDLE, "D" gives EDL. Null or any other code gives the
     * default, which is also PASSPORT_FRONT_MIDDLE.
     */
    private fun getDefaultDocNfcReadInstruction(documentTypeCode: String?): DocNfcReadInstruction {
        return if (documentTypeCode == null) {
            DEFAULT_DOCUMENT_NFC_READ_INSTRUCTION
        } else if (StringHelper.matchesCode(false, documentTypeCode, "I") || StringHelper.matchesCode(false, documentTypeCode, "A") || StringHelper.matchesCode(false, documentTypeCode, "T")
            || StringHelper.matchesCode(false, documentTypeCode, "X") || StringHelper.matchesCode(false, documentTypeCode, "C")) {
            DocNfcReadInstruction(DocNFCLocation.ID_CARD, false)
        } else if (StringHelper.matchesCode(false, documentTypeCode, "P")) {
            DocNfcReadInstruction(DocNFCLocation.PASSPORT_FRONT_MIDDLE, false)
        } else if (StringHelper.matchesCode(false, documentTypeCode, "D")) {
            DocNfcReadInstruction(DocNFCLocation.EDL, false)
        } else {
            DEFAULT_DOCUMENT_NFC_READ_INSTRUCTION
        }
    }

    fun getDeviceNFCLocation(platform: String?, model: String?, callback: ResultCallback) {
        val locationOrNull: (DeviceNFCLocation?) -> Unit = { location ->
            invokeCallback(callback, location ?: DEFAULT_DEVICE_CHIP_LOCATION)
        }
        // Results are cached per session under "platform|model".
        val cacheKey = "$platform|$model"
        // Kotlin renders a null platform or model as "null" in the key, so platform null with
        // model "x" is cached under "null|x".
        val session = deviceDB.session
        // On a cache hit the stored value is passed to locationOrNull without any query, so a null
        // stored value still comes out as the default location.
        if (ReadIDSessionInternalStateProxy.INSTANCE.hasCachedValue(session, "DeviceLocationCache", cacheKey)) {
            locationOrNull(ReadIDSessionInternalStateProxy.INSTANCE.getCachedValue<DeviceNFCLocation>(session, "DeviceLocationCache", cacheKey) as DeviceNFCLocation?)
            return
        }
        // The remote path is only taken when this session is also a MetadataRetriever and both
        // platform and model are present; otherwise control falls through to the local table.
        val retrieverSession = deviceDB.cache.value as ReadIDSession
        val canQuery = retrieverSession is MetadataRetriever
        if (canQuery && platform != null && model != null) {
            // On the remote path the method returns without calling cacheValue itself; the success
            // callback receives deviceDB and cacheKey together with locationOrNull.
            val onSuccess = MetadataSuccessCallback(deviceDB, cacheKey, locationOrNull, 9)
            val errorFuture = CodedCallback(28, locationOrNull)
            if (!canQuery) {
                throw IllegalStateException("Only call getNFCLocation() when canQuery() returns true!")
            }
            (retrieverSession as MetadataRetriever).getDeviceNFCLocation(platform, model, CodedSuccessCallback(1, onSuccess), errorFuture)
            return
        }
        // Without a retriever, look up "PLATFORM MODEL" in the local table first, then the platform alone.
        val location: DeviceNFCLocation?
        if (platform != null && model != null) {
            // If the local table is absent, the result is null and the caller gets the default
            // location.
            val locationTable = deviceDB.deviceInfo
            location = if (locationTable != null) {
                // Example: platform "android", model "pixel 7" tries "ANDROID PIXEL 7", then
                // "ANDROID". Uppercasing uses the root locale, so it does not depend on the device locale.
                locationTable.lookup(platform.uppercase(Locale.ROOT) + " " + model.uppercase(Locale.ROOT))
                    ?: locationTable.lookup(platform.uppercase(Locale.ROOT))
            } else {
                null
            }
        } else {
            location = null
        }
        // The raw lookup result is cached, even when it is null; the default location is only put
        // in later by locationOrNull, so the cache never holds the default in place of a miss.
        ReadIDSessionInternalStateProxy.INSTANCE.cacheValue(session, "DeviceLocationCache", cacheKey, location)
        locationOrNull(location)
    }

    fun getDocNFCLocation(documentCategory: String?, documentClassCode: String?, documentIssuerCode: String?, documentTypeCode: String?, callback: ResultCallback) {
        // The cast holds because the instruction methods always substitute a non-null instruction
        // before calling back; only its location is passed on.
        val instruction = ResultCallback { instructionResult ->
            invokeCallback(callback, (instructionResult as DocNfcReadInstruction).location)
        }
        getDocNfcReadInstruction(documentCategory, documentClassCode, documentIssuerCode, documentTypeCode, instruction)
    }

    fun getDocNFCLocation(documentCategory: String?, documentClassCode: String?, workflow: String?, callback: ResultCallback) {
        val instruction = ResultCallback { instructionResult ->
            invokeCallback(callback, (instructionResult as DocNfcReadInstruction).location)
        }
        getDocNfcReadInstruction(documentCategory, documentClassCode, workflow, instruction)
    }

    fun getDocNFCChipSupport(documentCategory: String?, documentClassCode: String?, documentIssuerCode: String?, documentTypeCode: String?, callback: ResultCallback) {
        // A null chip support from the ICAO metadata becomes UNKNOWN.
        val chipSupport = MetadataCallbackAdapter(20, { support: NFCChipSupport? ->
            invokeCallback(callback, support ?: DEFAULT_CHIP_SUPPORT)
        }, documentDB)
        documentDB.getIcaoDocumentMetadata(documentCategory, documentClassCode, documentIssuerCode, documentTypeCode, chipSupport)
    }

    fun getDocNFCChipSupport(documentCategory: String?, documentClassCode: String?, workflow: String?, callback: ResultCallback) {
        // Same workflow parsing as the instruction lookup; a missing or non-numeric workflow
        // answers UNKNOWN without any lookup.
        val workflowCode = workflow?.let { StringHelper.parseIntegerOrNull(it) }
        if (workflowCode != null) {
            val chipSupport = MetadataCallbackAdapter(19, { support: NFCChipSupport? ->
                invokeCallback(callback, support ?: DEFAULT_CHIP_SUPPORT)
            }, documentDB)
            documentDB.getEdlDocumentMetadata(documentCategory, documentClassCode, workflowCode, chipSupport)
        } else {
            invokeCallback(callback, DEFAULT_CHIP_SUPPORT)
        }
    }

    // Results are always delivered on the main thread.
    private fun <T> invokeCallback(callback: ResultCallback, value: T) {
        // Posting instead of calling directly means that even the immediate paths, such as a cache
        // hit or a missing workflow, reach the callback only after the calling method has
        // returned.
        handler.post { callback.onResult(value) }
    }

    @Keep
    companion object {
        /**
         * Document chip location used for a null or unrecognised document type code.
         */
        @JvmField
        val DEFAULT_DOCUMENT_CHIP_LOCATION = DocNFCLocation.PASSPORT_FRONT_MIDDLE

        @JvmField
        val DEFAULT_DOCUMENT_NFC_READ_INSTRUCTION = DocNfcReadInstruction(DEFAULT_DOCUMENT_CHIP_LOCATION, false)

        /**
         * Device antenna location given whenever no device location is found.
         */
        @JvmField
        val DEFAULT_DEVICE_CHIP_LOCATION = DeviceNFCLocation.BACK_TOP_MIDDLE

        @JvmField
        val DEFAULT_CHIP_SUPPORT = NFCChipSupport.UNKNOWN

        // This class's lambda bodies under the names NfcLocationHandler calls them by.
        @JvmStatic fun b(manager: NFCLocationManager, callback: ResultCallback, instruction: DocNfcReadInstruction?) = manager.invokeCallback(callback, instruction ?: DocNfcReadInstruction(DocNFCLocation.EDL, false))
        /**
         * Same null-to-default step as the device location lambda in getDeviceNFCLocation.
         */
        @JvmStatic fun d(manager: NFCLocationManager, callback: ResultCallback, location: DeviceNFCLocation?) = manager.invokeCallback(callback, location ?: DEFAULT_DEVICE_CHIP_LOCATION)
        /**
         * Forwards only the instruction's location, as the getDocNFCLocation adapters do.
         */
        @JvmStatic fun e(manager: NFCLocationManager, callback: ResultCallback, instruction: DocNfcReadInstruction) = manager.invokeCallback(callback, instruction.location)
        @JvmStatic fun f(manager: NFCLocationManager, callback: ResultCallback, support: NFCChipSupport?) = manager.invokeCallback(callback, support ?: DEFAULT_CHIP_SUPPORT)
        /**
         * g and h simply delegate to e and f, so each pair behaves the same.
         */
        @JvmStatic fun g(manager: NFCLocationManager, callback: ResultCallback, instruction: DocNfcReadInstruction) = e(manager, callback, instruction)
        @JvmStatic fun h(manager: NFCLocationManager, callback: ResultCallback, support: NFCChipSupport?) = f(manager, callback, support)
    }
}
