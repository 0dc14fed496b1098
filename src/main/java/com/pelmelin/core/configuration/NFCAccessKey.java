/*
 * Serializable base for NFC access keys that holds the document type. The constructor rejects a
 * null type, and each subclass passes its own.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class NFCAccessKey implements Serializable {
    public static final int $stable = 0;
    private final DocumentType documentType;

    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    public NFCAccessKey(DocumentType documentType) {
        documentType.getClass();
        this.documentType = documentType;
    }
}
