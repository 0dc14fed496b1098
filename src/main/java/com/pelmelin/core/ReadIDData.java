/*
 * Holds the shared state of one document-reading run in static fields behind a single INSTANCE.
 * That state covers the active flow, the document types to accept, the NFC access key and document
 * info, a ReadIDSession with a history of saved session states, results keyed by type, a failure
 * and assorted flags. setFlow comes first. resetData then derives document info, access key and
 * document types from that flow, clears per-run flags and results, and rewinds the session to its
 * first saved state. setReadIDSession starts the history with a clean snapshot,
 * saveReadIDSessionState adds more, and restoreReadIDSessionState steps back through them. Because
 * every field is static, all callers share and see each other's changes.
 */
package com.pelmelin.core;

import I9.o_2;
import kotlin.collections.CollectionsKt;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.NFCAccessKey;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface;
import com.pelmelin.core.results.BaseResult;
import com.pelmelin.core.results.Failure;
import com.pelmelin.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.mrtd.model.ReadIDSession;

@Keep
public final class ReadIDData {

    public static final String VERSION_NAME = "4.131.0";
    /**
     * The only instance; the private constructor keeps others from being made, and every method
     * reads or writes the same static fields whichever reference is used.
     */
    public static final ReadIDData INSTANCE = new ReadIDData();

    /**
     * Cleared to false by every resetData call, as are the four flags below it.
     */
    private static boolean isFallbackRequired;

    private static boolean isManualInputUsed;
    private static boolean shouldPreventRemoveDocumentDialog;
    private static boolean isQRCodeRequired;
    private static boolean hasBothVizPages;

    /**
     * Survives resetData unless resetFailure is true, in which case it is cleared together with
     * accessControlErrorCount.
     */
    private static Failure failure;

    private static ReadIDSession readIDSession;
    /**
     * Snapshots of readIDSession, oldest first; index 0 is the clean state taken in
     * setReadIDSession, which a restore from the start returns to.
     */
    private static final List<ReadIDSession.ReadIDSessionState> readIDSessionStates = new ArrayList<>();
    /**
     * Holds at most one result per exact runtime class, in the order they were stored; see
     * setResult.
     */
    private static final List<BaseResult> results = new ArrayList<>();

    /**
     * Not touched by resetData and null until setFlow; while it is null and no selection exists,
     * resetInternalDocumentTypes leaves the document types unchanged.
     */
    private static Flow flow;
    private static PageType lastPageType;

    /**
     * Both are rebuilt by resetData, taken from the flow for NFC-only flows and set to null for
     * any other flow, so values given through their setters last only until the next reset.
     */
    private static DocumentInfo documentInfo;
    private static NFCAccessKey nfcAccessKey;
    /**
     * Read through getInternalDocumentType, which takes element 0, so this list must not be left
     * empty.
     */
    private static List<InternalDocumentType> internalDocumentTypes =
        o_2.j(new InternalDocumentType[]{InternalDocumentType.PASSPORT});
    /**
     * When non-null, wins over the flow in resetInternalDocumentTypes; stored as a de-duplicated
     * copy.
     */
    private static List<InternalDocumentType> selectedInternalDocumentTypes;

    private static boolean disableNfcSuccess;
    private static int accessControlErrorCount;
    /**
     * Boxed, like useNfcUXRedesign, so it stays null until set and its getter can return null;
     * callers that unbox the value must allow for that.
     */
    private static Boolean useVulkan;
    private static boolean useNewEdgeSelection;
    /**
     * Starts at 0 and, like the feature flags around it, is not changed by resetData.
     */
    private static float mrzConfidenceScoreThreshold;
    private static boolean useNewMRZOCRModel;
    private static boolean useNewAnimations;
    private static boolean useNfcHelpCarouselTextualImprovements;
    private static Boolean useNfcUXRedesign;

    /**
     * Default value for the buffer block size used in extended length mode
     */
    public static final int INTERNAL_SETTING_DEFAULT_EXTENDED_LENGTH_MAX_BUFFER_BLOCK_SIZE = 0;
    /**
     * Default value for the minimum timeout needed to read the NFC chip
     */
    public static final int INTERNAL_SETTING_DEFAULT_MINIMUM_ISO_DEP_TIMEOUT = 30_000;

    /**
     * The internal setting key to read the max buffer block size from the external settings
     */
    public static final String INTERNAL_SETTING_INTEGER_EXTENDED_LENGTH_MAX_BUFFER_BLOCK_SIZE =
            "integer_setting_extended_length_max_buffer_block_size";
    /**
     * The internal setting key to read the minimum ISO DEP timeout from the external settings
     */
    public static final String INTERNAL_SETTING_INTEGER_MINIMUM_ISO_DEP_TIMEOUT =
            "integer_setting_minimum_iso_dep_timeout";

    /**
     * The default value for {@link #INTERNAL_SETTING_BOOLEAN_AA_ENABLED}
     */
    public static final boolean INTERNAL_SETTING_DEFAULT_AA_ENABLED = true;
    /**
     * The internal setting key to read whether AA needs to be enabled from the external settings
     */
    public static final String INTERNAL_SETTING_BOOLEAN_AA_ENABLED = "boolean_setting_aa_enabled";

    /**
     * The default value for {@link #INTERNAL_SETTING_BOOLEAN_EAC_CA_ENABLED}
     */
    public static final boolean INTERNAL_SETTING_DEFAULT_EAC_CA_ENABLED = true;
    /**
     * The internal setting key to read whether EAC-CA needs to be enabled from the external
     * settings
     */
    public static final String INTERNAL_SETTING_BOOLEAN_EAC_CA_ENABLED = "boolean_setting_eac_ca_enabled";

    private ReadIDData() {}

    public boolean isFallbackRequired$ui_core() {
        return isFallbackRequired;
    }

    public void setFallbackRequired$ui_core(boolean isFallbackRequired) {
        ReadIDData.isFallbackRequired = isFallbackRequired;
    }

    public ReadIDSession getReadIDSession() {
        return readIDSession;
    }

    /**
     * Order matters: the selection is cleared before the document types are rebuilt, so the
     * rebuild falls back to the flow. For an NFC-only flow, the rebuild reads the flow's
     * nfcAccessKey, loaded just before it.
     */
    public void resetData$ui_core(boolean resetFailure, boolean resetSelectedInternalDocumentTypes) {
        LogUtils.INSTANCE.i("ReadIDData", "Reset data");

        if (resetSelectedInternalDocumentTypes) { selectedInternalDocumentTypes = null; }

        // For an NFC-only flow the key must already be set on the flow, because
        // resetInternalDocumentTypes throws IllegalStateException when the key it reads is null.
        if (flow instanceof NFCOnlyFlowInterface) {
            final NFCOnlyFlowInterface flow = (NFCOnlyFlowInterface) ReadIDData.flow;
            documentInfo = flow.getDocumentInfo();
            nfcAccessKey = flow.getNFCAccessKey();
        } else {
            documentInfo = null;
            nfcAccessKey = null;
        }

        resetInternalDocumentTypes$ui_core();

        lastPageType = null;

        // Rewinds the session to its clean snapshot and drops every later snapshot.
        restoreReadIDSessionState$ui_core(true);

        isManualInputUsed = false;
        shouldPreventRemoveDocumentDialog = false;

        isQRCodeRequired = false;

        hasBothVizPages = false;

        isFallbackRequired = false;

        results.clear();

        if (resetFailure) {
            failure = null;
            accessControlErrorCount = 0;
        }
    }

    /**
     * Priority is an explicit selection, then the flow's allowed document types, then its allowed
     * page types, then the single document type of the NFC access key. A flow matching several
     * interfaces takes the first matching branch. Any other flow type throws
     * IllegalStateException, and with no flow and no selection the list is left as it is.
     */
    public void resetInternalDocumentTypes$ui_core() {
        if (selectedInternalDocumentTypes != null) {
            // A copy, so the in-place setters below leave the selection as it was set.
            internalDocumentTypes = CollectionsKt.toMutableList(selectedInternalDocumentTypes);
            return;
        }

        if (flow != null) {
            if (flow instanceof DocumentTypeFlowInterface) {
                internalDocumentTypes = CollectionsKt.toMutableList(
                    InternalDocumentType.Companion.fromDocumentTypes(((DocumentTypeFlowInterface) flow).getAllowedDocumentTypes()));
                return;
            }

            if (flow instanceof VIZOnlyOnePageFlowInterface) {
                internalDocumentTypes = CollectionsKt.toMutableList(
                    InternalDocumentType.Companion.fromPageTypes(((VIZOnlyOnePageFlowInterface) flow).getAllowedPageTypes()));
                return;
            }

            if (flow instanceof NFCOnlyFlowInterface) {
                if (nfcAccessKey == null) { throw new IllegalStateException("NFC access key is not set!"); }

                // Unlike the branches above, this clears and refills the current list in place
                // rather than replacing it.
                setInternalDocumentType$ui_core(
                    InternalDocumentType.Companion.fromDocumentType(nfcAccessKey.getDocumentType()));
                return;
            }

            throw new IllegalStateException("Unexpected flow: " + flow.getClass().getSimpleName());
        }
    }

    /**
     * With fromStart, the session is put back to the oldest state (the clean one), and history is
     * cut down to that state alone, so later saves stack on it. Otherwise the last saved state is
     * dropped, the newest remaining one is applied and history is kept. With no session set, no
     * state is applied, but history is still trimmed.
     */
    public void restoreReadIDSessionState$ui_core(boolean fromStart) {
        // Remove the last saved state (from the start, the first one stays)
        if (!fromStart && !readIDSessionStates.isEmpty()) { readIDSessionStates.remove(o_2.f(readIDSessionStates)); }
        // With no history, as before any setReadIDSession or after setting a null session, both
        // modes do nothing.
        if (!readIDSessionStates.isEmpty()) {
            // Restore either the first or the latest remaining state
            final ReadIDSession.ReadIDSessionState state = readIDSessionStates.get(
                fromStart ? 0 : readIDSessionStates.size() - 1);

            if (readIDSession != null) { readIDSession.restoreState(state); }

            // For a history of S0, S1, S2, a restore from the start applies S0 and leaves only S0.
            if (fromStart) {
                readIDSessionStates.clear();
                readIDSessionStates.add(state);
            }
        }
    }

    /**
     * Does nothing while no session is set, so the history can stay empty.
     */
    public void saveReadIDSessionState$ui_core() {
        // keep track of the session state:
        if (readIDSession != null) { readIDSessionStates.add(readIDSession.saveState()); }
    }

    /**
     * Reset to 0 by resetData only when resetFailure is true.
     */
    public void setAccessControlErrorCount$ui_core(int accessControlErrorCount) {
        ReadIDData.accessControlErrorCount = accessControlErrorCount;
    }

    public void setDisableNfcSuccess$ui_core(boolean disableNfcSuccess) {
        ReadIDData.disableNfcSuccess = disableNfcSuccess;
    }

    public void setDocumentInfo$ui_core(DocumentInfo documentInfo) {
        ReadIDData.documentInfo = documentInfo;
    }

    /**
     * Replaces the contents in place, so a list obtained earlier from getInternalDocumentTypes
     * shows the new single type too.
     */
    public void setInternalDocumentType$ui_core(@NonNull InternalDocumentType internalDocumentType) {
        internalDocumentTypes.clear();
        internalDocumentTypes.add(internalDocumentType);
    }

    /**
     * Copies element by element into the stored list after clearing it, so the list object stays
     * the same one and earlier holders of it see the new contents.
     */
    public void setInternalDocumentTypes$ui_core(@NonNull List<? extends InternalDocumentType> internalDocumentTypes) {
        ReadIDData.internalDocumentTypes.clear();

        for (final InternalDocumentType internalDocumentType : internalDocumentTypes) {
            ReadIDData.internalDocumentTypes.add(internalDocumentType);
        }
    }

    public void setLastPageType$ui_core(PageType lastPageType) {
        ReadIDData.lastPageType = lastPageType;
    }

    public void setManualInputUsed$ui_core(boolean isManualInputUsed) {
        ReadIDData.isManualInputUsed = isManualInputUsed;
    }

    public void setMrzConfidenceScoreThreshold$ui_core(float mrzConfidenceScoreThreshold) {
        ReadIDData.mrzConfidenceScoreThreshold = mrzConfidenceScoreThreshold;
    }

    /**
     * Overwritten by resetData, taken from the flow for NFC-only flows and set to null otherwise,
     * so a key set before a reset does not survive it.
     */
    public void setNFCAccessKey$ui_core(NFCAccessKey nfcAccessKey) {
        ReadIDData.nfcAccessKey = nfcAccessKey;
    }

    public void setQRCodeRequired$ui_core(boolean isQRCodeRequired) {
        ReadIDData.isQRCodeRequired = isQRCodeRequired;
    }

    /**
     * Clearing first keeps snapshots of a previous session from being restored onto this one. The
     * opaque ID is copied only when the flow, its opaque ID and the session are all non-null, and
     * before the first snapshot is taken, so setFlow has to come first for it to apply.
     */
    public void setReadIDSession$ui_core(ReadIDSession readIDSession) {
        readIDSessionStates.clear();
        ReadIDData.readIDSession = readIDSession;

        if (flow != null && flow.getOpaqueID() != null) {
            if (ReadIDData.readIDSession != null) { ReadIDData.readIDSession.setOpaqueId(flow.getOpaqueID()); }
        }

        // first (clean) state here:
        saveReadIDSessionState$ui_core();
    }

    /**
     * Removes any stored result whose runtime class equals this one's exactly, then appends, so
     * storing a second result of a class replaces the first; a subclass instance does not replace
     * its parent's entry.
     */
    public <T extends BaseResult> void setResult(@NonNull T result) {
        CollectionsKt.removeAll(results, (value) -> value.getClass().equals(result.getClass()));
        results.add(result);
    }

    public void setSelectedInternalDocumentTypes$ui_core(@Nullable List<? extends InternalDocumentType> internalDocumentTypes) {
        if (internalDocumentTypes != null) {
            // distinct keeps first occurrences in order, so PASSPORT, PASSPORT is stored as a
            // single PASSPORT, and later changes to the argument don't reach this copy. It only
            // affects internalDocumentTypes on the next resetInternalDocumentTypes.
            selectedInternalDocumentTypes = CollectionsKt.toMutableList(
                CollectionsKt.distinct(internalDocumentTypes));
        } else {
            selectedInternalDocumentTypes = null; // clear custom selection
        }
    }

    public void setShouldPreventRemoveDocumentDialog$ui_core(boolean shouldPreventRemoveDocumentDialog) {
        ReadIDData.shouldPreventRemoveDocumentDialog = shouldPreventRemoveDocumentDialog;
    }

    public void setUseVulkan$ui_core(Boolean useVulkan) {
        ReadIDData.useVulkan = useVulkan;
    }

    public void setUseNewMRZOCRModel$ui_core(boolean useNewMRZOCRModel) {
        ReadIDData.useNewMRZOCRModel = useNewMRZOCRModel;
    }

    public void setUseNewAnimations$ui_core(boolean useNewAnimations) {
        ReadIDData.useNewAnimations = useNewAnimations;
    }

    public void setUseNewEdgeSelection$ui_core(boolean useNewEdgeSelection) {
        ReadIDData.useNewEdgeSelection = useNewEdgeSelection;
    }

    public void setFailure(Failure failure) {
        ReadIDData.failure = failure;
    }

    public void setUseNfcHelpCarouselTextualImprovements$ui_core(boolean use) {
        ReadIDData.useNfcHelpCarouselTextualImprovements = use;
    }

    public void setUseNfcUXRedesign$ui_core(Boolean use) {
        ReadIDData.useNfcUXRedesign = use;
    }

    public void setHasBothVizPages$ui_core(boolean hasBothVizPages) {
        ReadIDData.hasBothVizPages = hasBothVizPages;
    }

    public Flow getFlow() {
        return flow;
    }

    /**
     * Only stores the flow; document info, access key and document types are derived from it on
     * the next resetData or resetInternalDocumentTypes.
     */
    public void setFlow(@NonNull Flow flow) {
        ReadIDData.flow = flow;
    }

    public int getAccessControlErrorCount$ui_core() {
        return accessControlErrorCount;
    }

    public boolean getDisableNfcSuccess$ui_core() {
        return disableNfcSuccess;
    }

    public DocumentInfo getDocumentInfo$ui_core() {
        return documentInfo;
    }

    @NonNull
    public InternalDocumentType getInternalDocumentType$ui_core() {
        // Throws when the list is empty, for example after setInternalDocumentTypes with an empty
        // list or with a flow that allows no types.
        return internalDocumentTypes.get(0);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter the shared
     * state.
     */
    public List<InternalDocumentType> getInternalDocumentTypes$ui_core() {
        return internalDocumentTypes;
    }

    public PageType getLastPageType$ui_core() {
        return lastPageType;
    }

    public float getMrzConfidenceScoreThreshold$ui_core() {
        return mrzConfidenceScoreThreshold;
    }

    public NFCAccessKey getNFCAccessKey$ui_core() {
        return nfcAccessKey;
    }

    /**
     * Matches with isInstance, so a subclass result also answers a request for its parent type.
     * The first match in stored order wins, and null is returned when nothing matches.
     */
    public <T extends BaseResult> T getResult(@NonNull Class<T> type) {
        BaseResult result = null;
        for (final BaseResult candidate : results) {
            if (type.isInstance(candidate)) {
                result = candidate;
                break;
            }
        }

        return result != null ? type.cast(result) : null;
    }

    public Boolean getUseVulkan$ui_core() {
        return useVulkan;
    }

    public boolean getUseNewAnimations$ui_core() {
        return useNewAnimations;
    }

    public boolean getUseNewEdgeSelection$ui_core() {
        return useNewEdgeSelection;
    }

    public boolean getUseNewMRZOCRModel$ui_core() {
        return useNewMRZOCRModel;
    }

    public Failure getFailure$ui_core() {
        return failure;
    }

    public boolean getUseNfcHelpCarouselTextualImprovements$ui_core() {
        return useNfcHelpCarouselTextualImprovements;
    }

    public Boolean getUseNfcUXRedesign$ui_core() {
        return useNfcUXRedesign;
    }

    public boolean getHasBothVizPages$ui_core() {
        return hasBothVizPages;
    }

    public boolean shouldPreventRemoveDocumentDialog$ui_core() {
        return shouldPreventRemoveDocumentDialog;
    }

    public boolean isManualInputUsed$ui_core() {
        return isManualInputUsed;
    }

    public boolean isQRCodeRequired$ui_core() {
        return isQRCodeRequired;
    }
}
