/*
 * Immutable, serializable description of a document, in two forms. One constructor fills both
 * dates and leaves edlVersion null; the other fills edlVersion and leaves both dates null.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class DocumentInfo implements Serializable {
    public static final int $stable = 0;
    private final String dateOfBirth;
    private final String dateOfExpiry;
    private final String documentCode;
    private final String edlVersion;
    private final String issuingCountry;

    /**
     * documentCode and issuingCountry must be non-null, since getClass throws NullPointerException
     * on null. Either date may be null.
     */
    public DocumentInfo(String documentCode, String issuingCountry, String dateOfBirth, String dateOfExpiry) {
        documentCode.getClass();
        issuingCountry.getClass();
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.edlVersion = null;
    }

    /**
     * Same null rules as the four-argument form, but getDateOfBirth and getDateOfExpiry then
     * return null.
     */
    public DocumentInfo(String documentCode, String issuingCountry, String edlVersion) {
        documentCode.getClass();
        issuingCountry.getClass();
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.dateOfBirth = null;
        this.dateOfExpiry = null;
        this.edlVersion = edlVersion;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDateOfExpiry() {
        return this.dateOfExpiry;
    }

    public final String getDocumentCode() {
        return this.documentCode;
    }

    /**
     * Null for any instance built with the four-argument constructor.
     */
    public final String getEDLVersion() {
        return this.edlVersion;
    }

    public final String getIssuingCountry() {
        return this.issuingCountry;
    }
}
