/*
 * Contract for the document-type settings of a flow. It reads and replaces the allowed types,
 * through either a list or varargs, and toggles the personal-number requirement.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentType;

import java.util.List;

@Keep
public interface DocumentTypeFlowInterface {
    List<DocumentType> getAllowedDocumentTypes();

    boolean shouldRequirePersonalNumber();

    void setAllowedDocumentTypes(List<? extends DocumentType> allowedDocumentTypes);

    void setAllowedDocumentTypes(DocumentType... allowedDocumentTypes);

    void setShouldRequirePersonalNumber(boolean shouldRequirePersonalNumber);
}
