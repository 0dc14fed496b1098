package com.pelmelin.core.repositories

import android.content.Context
import androidx.annotation.Keep
import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.results.DeviceNFCLocation
import com.pelmelin.core.results.NFCChipSupport
import com.pelmelin.core.utils.ChipUtils
import com.pelmelin.core.utils.NfcUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfclocation.DocNfcReadInstruction

/**
 * Abstraction for getting and providing NFC information
 */
@Keep
class NFCInfoRepository(private val context: Context) {

    /**
     * Collects all NFC information and provides a [NFCInfo] object
     */
    suspend fun getAllInfo(
        readIDSession: ReadIDSession?,
        documentInfo: DocumentInfo?
    ): NFCInfo {
        // The three lookups run one after another, each waiting for its callback before the next
        // starts.
        val nfcChipSupport = getChipSupport(readIDSession, documentInfo)
        val docNfcReadInstruction = getDocNfcReadInstruction(readIDSession, documentInfo)
        val deviceNFCLocation = getDeviceNFCLocation(readIDSession)
        return NFCInfo(nfcChipSupport, docNfcReadInstruction, deviceNFCLocation)
    }

    /**
     * Suspended function that provides the chip support of the document
     */
    suspend fun getChipSupport(
        readIDSession: ReadIDSession?,
        documentInfo: DocumentInfo?
    ) = suspendCoroutine<NFCChipSupport> { continuation ->
        ChipUtils.getNFCChipSupport(context, readIDSession, documentInfo) {
            // suspendCoroutine is not cancellable. If the callback never fires, the caller stays
            // suspended, and a second invocation throws IllegalStateException.
            continuation.resume(it)
        }
    }

    /**
     * Suspended function that provides the device NFC location
     */
    suspend fun getDeviceNFCLocation(readIDSession: ReadIDSession?) =
        suspendCoroutine<DeviceNFCLocation> { continuation ->
            ChipUtils.getDeviceNFCLocation(context, readIDSession) {
                continuation.resume(it)
            }
        }

    /**
     * Suspended function that provides the document NFC read instruction
     */
    suspend fun getDocNfcReadInstruction(
        readIDSession: ReadIDSession?,
        documentInfo: DocumentInfo?
    ) = suspendCoroutine<DocNfcReadInstruction> { continuation ->
        ChipUtils.getDocNfcReadInstruction(context, readIDSession, documentInfo) {
            continuation.resume(it)
        }
    }

    /**
     * @return true when the device has NFC support
     */
    fun hasNfcAdapter(): Boolean {
        // Only checks that NFC hardware exists, not whether it is switched on.
        return NfcUtils.isNfcSupported(context)
    }

    /**
     * Preloads the device NFC location. The loaded location is ignored here.
     */
    fun preloadDeviceNFCLocation(readIDSession: ReadIDSession) {
        // Starts the lookup without suspending. The result is dropped by the empty callback.
        ChipUtils.getDeviceNFCLocation(context, readIDSession) { }
    }

    @Keep
    class NFCInfo(
        val nfcChipSupport: NFCChipSupport,
        val docNfcReadInstruction: DocNfcReadInstruction,
        val deviceNFCLocation: DeviceNFCLocation
    )
}
