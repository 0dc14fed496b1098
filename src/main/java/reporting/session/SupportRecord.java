/*
 * Describes the support recorded for a document: access control, NFC chip support and read
 * location, extended-length APDU fallback, issue dates, the query behind the record, its source
 * and its creation time.
 */
package reporting.session;

public final class SupportRecord {
    private String accessControlSupport;
    private Long creationTimestamp;
    /**
     * Dates are boxed Longs rather than Date objects, so their unit and epoch depend entirely on
     * whoever sets them.
     */
    private Long dateOfIssue;
    private Boolean extendedLengthAPDUFallbackSupport;
    private Long firstDateOfIssue;
    private String nfcChipSupport;
    private String nfcReadLocation;
    /**
     * Holds the DataQuery reference as given, so later changes to that object show up here.
     */
    private DataQuery query;
    /**
     * A free-form String, with no fixed set of allowed sources enforced.
     */
    private String source;

    public final void setAccessControlSupport(String accessControlSupport) {
        this.accessControlSupport = accessControlSupport;
    }

    public final void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public final void setDateOfIssue(Long dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public final void setExtendedLengthAPDUFallbackSupport(Boolean extendedLengthAPDUFallbackSupport) {
        this.extendedLengthAPDUFallbackSupport = extendedLengthAPDUFallbackSupport;
    }

    public final void setFirstDateOfIssue(Long firstDateOfIssue) {
        this.firstDateOfIssue = firstDateOfIssue;
    }

    public final void setNfcChipSupport(String nfcChipSupport) {
        this.nfcChipSupport = nfcChipSupport;
    }

    public final void setNfcReadLocation(String nfcReadLocation) {
        this.nfcReadLocation = nfcReadLocation;
    }

    public final void setQuery(DataQuery query) {
        this.query = query;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
