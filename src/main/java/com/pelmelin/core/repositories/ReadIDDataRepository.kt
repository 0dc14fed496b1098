/*
 * Forwards every read and write to the shared ReadIDData.INSTANCE singleton and keeps no state of
 * its own, so any number of instances see and change the same data. FailureRepository and
 * LoggingRepository use it to reach the current failure, session and flow. Most members map
 * one-to-one onto a singleton field or call; a few add logic, such as the remove-document-dialog
 * check and the access control error counter. Session backup and restore, and resetting the data,
 * are handed whole to the singleton.
 */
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
class ReadIDDataRepository {

    val accessControlErrorCount
        get() = ReadIDData.INSTANCE.`accessControlErrorCount$ui_core`

    val documentInfo
        get() = ReadIDData.INSTANCE.`documentInfo$ui_core`

    /**
     * Writes go through the singleton's setter rather than direct field assignment;
     * FailureRepository.clearFailure stores null here.
     */
    var failure
        get() = ReadIDData.INSTANCE.`failure$ui_core`
        set(value) {
            ReadIDData.INSTANCE.setFailure(value)
        }

    val flow
        get() = ReadIDData.INSTANCE.flow

    val internalDocumentType: InternalDocumentType?
        get() = ReadIDData.INSTANCE.`internalDocumentType$ui_core`

    val internalDocumentTypes
        get() = ReadIDData.INSTANCE.`internalDocumentTypes$ui_core`

    val lastPageType
        get() = ReadIDData.INSTANCE.`lastPageType$ui_core`

    val nfcAccessKey
        get() = ReadIDData.INSTANCE.`nfcAccessKey$ui_core`

    /**
     * The session set here is the one that later loggers in LoggingRepository and new failures in
     * FailureRepository are bound to.
     */
    var readIDSession
        get() = ReadIDData.INSTANCE.readIDSession
        set(value) {
            ReadIDData.INSTANCE.`setReadIDSession$ui_core`(value)
        }

    fun <T : BaseResult?> getResult(resultClass: Class<T>) =
        ReadIDData.INSTANCE.getResult(resultClass)

    /**
     * True when the singleton flag is set or the current flow does not implement NFCFlowInterface;
     * a null flow therefore also gives true, since null is not an instance of any interface.
     */
    val shouldPreventRemoveDocumentDialog: Boolean
        get() = ReadIDData.INSTANCE.`shouldPreventRemoveDocumentDialog$ui_core`() || ReadIDData.INSTANCE.flow !is NFCFlowInterface

    fun hasBothVizPages() = ReadIDData.INSTANCE.`hasBothVizPages$ui_core`

    fun increaseAccessControlErrorCount() {
        // Adds one to the shared count that accessControlErrorCount exposes; for example a count
        // of 2 becomes 3.
        ReadIDData.INSTANCE.`accessControlErrorCount$ui_core` = ReadIDData.INSTANCE.`accessControlErrorCount$ui_core` + 1
    }

    fun isFallbackRequired() = ReadIDData.INSTANCE.`isFallbackRequired$ui_core`

    fun isManualInputUsed() = ReadIDData.INSTANCE.`isManualInputUsed$ui_core`

    fun isQRCodeRequired() = ReadIDData.INSTANCE.`isQRCodeRequired$ui_core`

    fun mrzConfidenceScoreThreshold() = ReadIDData.INSTANCE.`mrzConfidenceScoreThreshold$ui_core`

    fun nfcSuccessDisabled() = ReadIDData.INSTANCE.`disableNfcSuccess$ui_core`

    /**
     * shouldBackup and shouldRestore are passed to the singleton unchanged; what is backed up or
     * restored is decided there.
     */
    fun resetData(shouldBackup: Boolean, shouldRestore: Boolean) =
        ReadIDData.INSTANCE.`resetData$ui_core`(shouldBackup, shouldRestore)

    fun resetInternalDocumentTypes() = ReadIDData.INSTANCE.`resetInternalDocumentTypes$ui_core`()

    /**
     * Restore the backup of a [ReadIDSession]
     * This can be used to restore the data when a restart has occurred
     */
    fun restoreSessionState(shouldResetAfterRestore: Boolean = false) {
        // Pairs with saveSessionState: a session saved before a restart can be brought back here,
        // and the flag is handed to the singleton as given.
        ReadIDData.INSTANCE.`restoreReadIDSessionState$ui_core`(shouldResetAfterRestore)
    }

    /**
     * Make a backup of the [ReadIDSession] object. When the SDK restarts we can use the backup to restore that specific object
     */
    fun saveSessionState() = ReadIDData.INSTANCE.`saveReadIDSessionState$ui_core`()

    fun setFallbackRequired(fallbackToOCR: Boolean) {
        ReadIDData.INSTANCE.`isFallbackRequired$ui_core` = fallbackToOCR
    }

    fun setHasBothVizPages(both: Boolean) {
        ReadIDData.INSTANCE.`hasBothVizPages$ui_core` = both
    }

    fun setInternalDocumentType(documentType: InternalDocumentType) {
        ReadIDData.INSTANCE.`internalDocumentType$ui_core` = documentType
    }

    /**
     * Set the internal document types. This should be set within the SDK
     * @param list that can be changed
     */
    fun setInternalDocumentTypes(list: List<InternalDocumentType>) {
        // The singleton receives the value returned by CollectionUtils.copy rather than the list
        // passed in.
        ReadIDData.INSTANCE.`internalDocumentTypes$ui_core` = CollectionUtils.copy(list)
    }

    /**
     * Set the last ReadID page type that was visited
     */
    fun setLastPageType(lastPageType: PageType?) {
        ReadIDData.INSTANCE.`lastPageType$ui_core` = lastPageType
    }

    fun setManualInputUsed(skipped: Boolean) {
        ReadIDData.INSTANCE.`isManualInputUsed$ui_core` = skipped
    }

    /**
     * Key and document info are set together; passing null for either clears that field.
     */
    fun setNfcAccessData(nfcAccessKey: NFCAccessKey?, documentInfo: DocumentInfo?) {
        ReadIDData.INSTANCE.`nfcAccessKey$ui_core` = nfcAccessKey
        ReadIDData.INSTANCE.`documentInfo$ui_core` = documentInfo
    }

    fun setQRCodeRequired(isQRCodeRequired: Boolean) {
        ReadIDData.INSTANCE.`isQRCodeRequired$ui_core` = isQRCodeRequired
    }

    fun setResult(result: BaseResult) = ReadIDData.INSTANCE.setResult(result)

    /**
     * Unlike setInternalDocumentTypes, this list goes to the singleton without a copy step here.
     */
    fun setSelectedInternalDocumentTypes(internalDocumentTypes: List<InternalDocumentType>) =
        ReadIDData.INSTANCE.`setSelectedInternalDocumentTypes$ui_core`(internalDocumentTypes)

    fun setShouldPreventRemoveDocumentDialog(shouldPreventRemoveDocumentDialog: Boolean) {
        ReadIDData.INSTANCE.`setShouldPreventRemoveDocumentDialog$ui_core`(shouldPreventRemoveDocumentDialog)
    }

    /**
     * These use flags are read-only in this class; nothing here sets them.
     */
    fun useNewAnimations() = ReadIDData.INSTANCE.`useNewAnimations$ui_core`

    fun useNewEdgeSelection() = ReadIDData.INSTANCE.`useNewEdgeSelection$ui_core`

    fun useNewMRZOCRModel() = ReadIDData.INSTANCE.`useNewMRZOCRModel$ui_core`

    fun useNfcHelpCarouselTextualImprovements() = ReadIDData.INSTANCE.`useNfcHelpCarouselTextualImprovements$ui_core`

    fun useNfcUXRedesign() = ReadIDData.INSTANCE.`useNfcUXRedesign$ui_core`

    fun useVulkan() = ReadIDData.INSTANCE.`useVulkan$ui_core`
}
