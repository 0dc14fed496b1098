/*
 * NFC access key that carries a CAN string and a document type; the constructor checks the type.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class CANNFCAccessKey extends NFCAccessKey implements Serializable {
    public static final int $stable = 0;
    private final String can;

    public CANNFCAccessKey(String can, DocumentType type) {
        super(type);
        can.getClass();
        type.getClass();
        this.can = can;
        // Only PASSPORT, IDENTITY_CARD_TD1, IDENTITY_CARD_TD2 and EU_DRIVING_LICENCE are accepted.
        // IDENTITY_CARD, CNIS or DRIVING_LICENCE throw IllegalArgumentException after super has
        // already stored the type.
        if (type != DocumentType.PASSPORT && type != DocumentType.IDENTITY_CARD_TD1 && type != DocumentType.IDENTITY_CARD_TD2 && type != DocumentType.EU_DRIVING_LICENCE) {
            throw new IllegalArgumentException(("Not allowed document type: " + type).toString());
        }
    }

    public final String getCAN() {
        return this.can;
    }
}
