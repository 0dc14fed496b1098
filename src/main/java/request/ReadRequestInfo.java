package request;

/**
 * One document metadata query, as the analytics log it. Field names as MrtdAnalyticsLogger reads
 * them; the lookups fill them with code, country, type, details and version.
 */
public final class ReadRequestInfo {
    public final String documentCode;
    public final String issuingCountry;
    public final String dateOfExpiry;
    public final String documentNumber;
    public final String dateOfBirth;

    public ReadRequestInfo(String documentCode, String issuingCountry, String dateOfExpiry, String documentNumber, String dateOfBirth) {
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.dateOfExpiry = dateOfExpiry;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
    }
}
