package com.pelmelin.core.repositories

import collections.CollectionUtils
import androidx.annotation.Keep
import com.pelmelin.core.ReadIDData
import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.results.BaseResult
import nl.galtatia.mrtd.model.ReadIDSession

/**
 * Abstraction for storing and retrieving [ReadIDData]
 */
@Keep
internal class ReadIDDataRepository {

    /**
     * All state lives in the shared ReadIDData object, so every instance of this repository reads
     * and writes the same values.
     */
    val accessControlErrorCount
        get() = ReadIDData.accessControlErrorCount

    val documentInfo
        get() = ReadIDData.documentInfo

    /**
     * Writing null clears the stored failure, which is how FailureRepository.clearFailure works.
     */
    var failure
        get() = ReadIDData.failure
        set(value) {
            ReadIDData.setFailure(value)
        }

    val flow
        get() = ReadIDData.flow

    val internalDocumentType: InternalDocumentType?
        get() = ReadIDData.internalDocumentType

    val internalDocumentTypes
        get() = ReadIDData.internalDocumentTypes

    val lastPageType
        get() = ReadIDData.lastPageType

    val nfcAccessKey
        get() = ReadIDData.NFCAccessKey

    var readIDSession
        get() = ReadIDData.readIDSession
        set(value) {
            ReadIDData.readIDSession = value
        }

    /**
     * The result is looked up by its class, so callers get it already typed as T.
     */
    fun <T : BaseResult?> getResult(resultClass: Class<T>) =
        ReadIDData.getResult(resultClass)

    /**
     * Also true when the flow is null or not an NFCFlowInterface, since null fails the type check.
     */
    val shouldPreventRemoveDocumentDialog: Boolean
        get() = ReadIDData.shouldPreventRemoveDocumentDialog() || ReadIDData.flow !is NFCFlowInterface

    fun hasBothVizPages() = ReadIDData.hasBothVizPages

    fun increaseAccessControlErrorCount() {
        // This is a read-then-write without synchronisation, so concurrent increments can be lost.
        ReadIDData.accessControlErrorCount = ReadIDData.accessControlErrorCount + 1
    }

    fun isFallbackRequired() = ReadIDData.isFallbackRequired

    fun isManualInputUsed() = ReadIDData.isManualInputUsed

    fun isQRCodeRequired() = ReadIDData.isQRCodeRequired

    fun mrzConfidenceScoreThreshold() = ReadIDData.mrzConfidenceScoreThreshold

    fun nfcSuccessDisabled() = ReadIDData.disableNfcSuccess

    fun resetData(shouldBackup: Boolean, shouldRestore: Boolean) =
        ReadIDData.resetData(shouldBackup, shouldRestore)

    fun resetInternalDocumentTypes() = ReadIDData.resetInternalDocumentTypes()

    /**
     * Restore the backup of a [ReadIDSession]
     * This can be used to restore the data when a restart has occurred
     */
    fun restoreSessionState(shouldResetAfterRestore: Boolean = false) {
        // Passing true asks ReadIDData to reset after restoring. The default keeps the restored
        // state.
        ReadIDData.restoreReadIDSessionState(shouldResetAfterRestore)
    }

    /**
     * Make a backup of the [ReadIDSession] object. When the SDK restarts we can use the backup to restore that specific object
     */
    fun saveSessionState() = ReadIDData.saveReadIDSessionState()

    fun setFallbackRequired(fallbackToOCR: Boolean) {
        ReadIDData.isFallbackRequired = fallbackToOCR
    }

    fun setHasBothVizPages(both: Boolean) {
        ReadIDData.hasBothVizPages = both
    }

    fun setInternalDocumentType(documentType: InternalDocumentType) {
        ReadIDData.internalDocumentType = documentType
    }

    /**
     * Set the internal document types. This should be set within the SDK
     * @param list that can be changed
     */
    fun setInternalDocumentTypes(list: List<InternalDocumentType>) {
        // The list is stored through CollectionUtils.copy rather than by reference.
        ReadIDData.internalDocumentTypes = CollectionUtils.copy(list)
    }

    /**
     * Set the last ReadID page type that was visited
     */
    fun setLastPageType(lastPageType: PageType?) {
        ReadIDData.lastPageType = lastPageType
    }

    /**
     * The skipped argument is stored as the manual-input-used flag.
     */
    fun setManualInputUsed(skipped: Boolean) {
        ReadIDData.isManualInputUsed = skipped
    }

    fun setNfcAccessData(nfcAccessKey: NFCAccessKey?, documentInfo: DocumentInfo?) {
        // The key and document info are always replaced together. A null argument clears the
        // matching value.
        ReadIDData.NFCAccessKey = nfcAccessKey
        ReadIDData.documentInfo = documentInfo
    }

    fun setQRCodeRequired(isQRCodeRequired: Boolean) {
        ReadIDData.isQRCodeRequired = isQRCodeRequired
    }

    fun setResult(result: BaseResult) = ReadIDData.setResult(result)

    fun setSelectedInternalDocumentTypes(internalDocumentTypes: List<InternalDocumentType>) =
        ReadIDData.setSelectedInternalDocumentTypes(internalDocumentTypes)

    fun setShouldPreventRemoveDocumentDialog(shouldPreventRemoveDocumentDialog: Boolean) {
        ReadIDData.setShouldPreventRemoveDocumentDialog(shouldPreventRemoveDocumentDialog)
    }

    fun useNewAnimations() = ReadIDData.useNewAnimations

    fun useNewEdgeSelection() = ReadIDData.useNewEdgeSelection

    fun useNewMRZOCRModel() = ReadIDData.useNewMRZOCRModel

    fun useNfcHelpCarouselTextualImprovements() = ReadIDData.useNfcHelpCarouselTextualImprovements

    fun useNfcUXRedesign() = ReadIDData.useNfcUXRedesign

    fun useVulkan() = ReadIDData.useVulkan
}
