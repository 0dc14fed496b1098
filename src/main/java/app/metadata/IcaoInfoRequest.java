/*
 * Carries the four identifying fields of an ICAO document as a serializable request body; the
 * constructor stores each argument unchanged, nulls included.
 */
package app.metadata;

import java.io.Serializable;

/**
 * Body of metadata/document/icao/information: the ICAO document whose metadata is asked for.
 */
public final class IcaoInfoRequest implements Serializable {
    /**
     * Pinned at 1 so the serialized identity does not rest on a computed value.
     */
    private static final long serialVersionUID = 1L;

    public final String documentCode;
    public final String issuingCountry;
    public final String typeOfIdentity;
    public final String additionalDetails;

    public IcaoInfoRequest(String documentCode, String issuingCountry, String typeOfIdentity, String additionalDetails) {
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.typeOfIdentity = typeOfIdentity;
        this.additionalDetails = additionalDetails;
    }
}
