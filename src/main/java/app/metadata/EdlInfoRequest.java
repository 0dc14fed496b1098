package app.metadata;

import java.io.Serializable;

/**
 * Body of metadata/document/edl/information: the driving licence whose metadata is asked for.
 */
public final class EdlInfoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String documentCode;
    public final String issuingCountry;
    public final String version;

    public EdlInfoRequest(String documentCode, String issuingCountry, String version) {
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.version = version;
    }
}
