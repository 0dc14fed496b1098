/*
 * NFC access key built from an MRZ string alone. The document type is fixed to EU_DRIVING_LICENCE,
 * and a null mrz throws NullPointerException.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class EDLNFCAccessKey extends NFCAccessKey implements Serializable {
    public static final int $stable = 0;
    private final String mrz;

    public EDLNFCAccessKey(String mrz) {
        super(DocumentType.EU_DRIVING_LICENCE);
        mrz.getClass();
        this.mrz = mrz;
    }

    public final String getMRZ() {
        return this.mrz;
    }
}
