package com.pelmelin.mrz.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.flows.base.DocumentTypeFlow;
import com.pelmelin.core.flows.base.VIZFlow;
import com.pelmelin.core.flows.base.VIZOnlyBothSidesFlowInterface;

import java.util.Arrays;
import java.util.List;

/**
 * API class used to specify custom integration requirements for a VIZ scan of both document sides.
 *
 * <p>Fields that can be configured:
 *
 * <ul>
 *   <li>The types of documents allowed in the scan. See {@link DocumentType}.
 *   <li>If personal number required to run the scan. See {@link
 *       VIZOnlyBothSidesFlowInterface#shouldRequirePersonalNumber()}.
 * </ul>
 *
 * @see VIZFlow
 * @see VIZOnlyBothSidesFlowInterface
 */
@Keep
public final class VIZOnlyBothSidesFlow extends VIZFlow implements VIZOnlyBothSidesFlowInterface {

    /**
     * Document type and personal number settings are all delegated to this object, so this class
     * keeps no copy of them.
     */
    private final DocumentTypeFlow documentTypeFlow;

    public VIZOnlyBothSidesFlow() {

        documentTypeFlow = new DocumentTypeFlow();
    }

    /**
     * Sets the document types that can be processed during the document scan.
     *
     * @see DocumentType
     */
    @Override
    public void setAllowedDocumentTypes(List<? extends DocumentType> documentTypes) {
        // The list is handed on as given, with no copy or check made here.
        documentTypeFlow.setAllowedDocumentTypes(documentTypes);
    }

    /**
     * Sets the document types that can be processed during the document scan. The given array is
     * copied before it is handed on.
     *
     * @see DocumentType
     */
    @Override
    public void setAllowedDocumentTypes(DocumentType... documentTypes) {
        // The varargs array is copied before it is handed on, so later writes to the caller's
        // array do not change the setting. A null array throws NullPointerException on reading its
        // length.
        documentTypeFlow.setAllowedDocumentTypes(Arrays.copyOf(documentTypes, documentTypes.length));
    }

    /**
     * The document types that can be processed during the document scan.
     *
     * @see DocumentType
     */
    @Override
    public List<DocumentType> getAllowedDocumentTypes() {
        return documentTypeFlow.getAllowedDocumentTypes();
    }

    /**
     * If personal number is required to run the scan.
     */
    public boolean getShouldRequirePersonalNumber() {
        return documentTypeFlow.shouldRequirePersonalNumber();
    }

    /**
     * If personal number is required to run the scan.
     *
     * @see #getShouldRequirePersonalNumber()
     */
    @Override
    public boolean shouldRequirePersonalNumber() {
        // Delegates to the getter so both method names always report the same value.
        return getShouldRequirePersonalNumber();
    }

    /**
     * Sets if the personal number is required to run the scan.
     *
     * @see #getShouldRequirePersonalNumber()
     */
    @Override
    public void setShouldRequirePersonalNumber(boolean shouldRequirePersonalNumber) {
        documentTypeFlow.setShouldRequirePersonalNumber(shouldRequirePersonalNumber);
    }
}
