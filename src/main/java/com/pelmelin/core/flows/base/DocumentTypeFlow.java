/*
 * Holds which document types a flow accepts and whether a personal number is required. The list
 * starts as passport only. The setter refuses empty lists, and the getter hands out a read-only
 * view of whatever list is stored.
 */
package com.pelmelin.core.flows.base;

import collections.ArrayUtils;
import collections.CollectionUtils2;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentType;

import java.util.Collections;
import java.util.List;

@Keep
public final class DocumentTypeFlow implements DocumentTypeFlowInterface {
    public static final int $stable = 8;
    private List<? extends DocumentType> allowedDocumentTypes = CollectionUtils2.listOf(DocumentType.PASSPORT);
    private boolean shouldRequirePersonalNumber;

    public List<DocumentType> getAllowedDocumentTypes() {
        List<? extends DocumentType> list = this.allowedDocumentTypes;
        // This is a view rather than a copy: callers cannot modify it, but later changes to the
        // list passed to the setter show through.
        List<DocumentType> unmodifiableList = Collections.unmodifiableList(list);
        return unmodifiableList;
    }

    @Override 
    public boolean shouldRequirePersonalNumber() {
        return this.shouldRequirePersonalNumber;
    }

    @Override 
    public void setAllowedDocumentTypes(List<? extends DocumentType> allowedDocumentTypes) {
        // A null list fails here with a NullPointerException from isEmpty, before anything is
        // stored.
        if (allowedDocumentTypes.isEmpty()) {
            throw new IllegalArgumentException("Allowed document types cannot be empty!");
        }
        this.allowedDocumentTypes = allowedDocumentTypes;
    }

    public void setAllowedDocumentTypes(DocumentType... documentTypes) {
        setAllowedDocumentTypes(ArrayUtils.asList(documentTypes));
    }

    @Override 
    public void setShouldRequirePersonalNumber(boolean shouldRequirePersonalNumber) {
        this.shouldRequirePersonalNumber = shouldRequirePersonalNumber;
    }
}
