/*
 * Holds the identifier, country code and type code of a query. Callers set them one at a time, and
 * each setter replaces the earlier value.
 */
package reporting.session;

/**
 * The query that looked up a document's metadata. All fields start null.
 */
public final class DataQuery {
    private String identifier;
    /**
     * Values are stored exactly as given; no case or length normalisation happens here.
     */
    private String countryCode;
    private String typeCode;

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
