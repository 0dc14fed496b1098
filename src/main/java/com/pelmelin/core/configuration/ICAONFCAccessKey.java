/*
 * NFC access key built from a document number, a date of birth and a date of expiry; the
 * constructor checks the document type.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class ICAONFCAccessKey extends NFCAccessKey implements Serializable {
    public static final int $stable = 0;
    private final String dateOfBirth;
    private final String dateOfExpiry;
    private final String documentNumber;

    public ICAONFCAccessKey(String documentNumber, String dateOfBirth, String dateOfExpiry, DocumentType type) {
        super(type);
        // All four arguments must be non-null. Each getClass call throws NullPointerException on
        // null, and NFCAccessKey has already checked the type the same way.
        documentNumber.getClass();
        dateOfBirth.getClass();
        dateOfExpiry.getClass();
        type.getClass();
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        // The accepted types differ from CANNFCAccessKey: IDENTITY_CARD is allowed here but
        // EU_DRIVING_LICENCE is not. CNIS and DRIVING_LICENCE are rejected by both.
        if (type != DocumentType.PASSPORT && type != DocumentType.IDENTITY_CARD_TD1 && type != DocumentType.IDENTITY_CARD_TD2 && type != DocumentType.IDENTITY_CARD) {
            throw new IllegalArgumentException(("Not allowed document type: " + type).toString());
        }
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDateOfExpiry() {
        return this.dateOfExpiry;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }
}
