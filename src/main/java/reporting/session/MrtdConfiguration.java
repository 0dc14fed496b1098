/*
 * Snapshots the MRTD reading settings for a report. It records which access-control and
 * authentication methods are enabled and in what priority, the allowed file IDs, NFC timeouts,
 * delays and buffer sizes, the extended-length APDU options, the client-server URL and HTTP retry
 * settings, the CSCA key store type, the document type and debug mode. All fields are boxed or
 * references and start null, so an unset option stays distinct from false or zero. Most fields
 * carry an explicit Gson key, so renaming them in Java leaves the JSON unchanged.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MrtdConfiguration {
    @SerializedName("AAEnabled")
    private Boolean aaEnabled;
    /**
     * This is a String rather than an enum, so any priority text is accepted without checking.
     */
    private String accessControlPriority;
    private Boolean allowResumeNFCReading;
    /**
     * The raw setter below leaves the Integer element type unchecked, and the list is kept by
     * reference.
     */
    private List<Integer> allowedFIDs;
    @SerializedName("BACByDefaultEnabled")
    private Boolean bacByDefaultEnabled;
    /**
     * Stored as a plain String, with no URL parsing or validation here.
     */
    private String clientServerBaseUrl;
    /**
     * Retry count and wait period are stored as given, with no range check, so negative or zero
     * values pass through unchanged.
     */
    private Integer clientServerHttpRetries;
    private Integer clientServerHttpWaitPeriod;
    /**
     * Written under CSCAKeyStoreType rather than the Java name.
     */
    @SerializedName("CSCAKeyStoreType")
    private String cscaKeyStoreType;
    private Boolean debugModeEnabled;
    private String documentType;
    @SerializedName("DSCSEnabled")
    private Boolean dscsEnabled;
    @SerializedName("EACCAEnabled")
    private Boolean eaccaEnabled;
    private Boolean extendedLengthAPDUEnabled;
    /**
     * These sizes and timings are kept as raw Integers. This class records no unit with them and
     * does not check their range.
     */
    private Integer extendedLengthMaxBufferBlockSize;
    @SerializedName("NFCMaxBufferBlockSize")
    private Integer nfcMaxBufferBlockSize;
    @SerializedName("NFCMinimalIsoDepTimeout")
    private Integer nfcMinimalIsoDepTimeout;
    @SerializedName("NFCReaderModePresenceCheckDelay")
    private Integer nfcReaderModePresenceCheckDelay;
    /**
     * Written under PACEEnabled, so the key keeps its capitals regardless of the field name.
     */
    @SerializedName("PACEEnabled")
    private Boolean paceEnabled;

    public MrtdConfiguration() {}

    public final void setAaEnabled(Boolean aaEnabled) {
        this.aaEnabled = aaEnabled;
    }

    public final void setAccessControlPriority(String accessControlPriority) {
        this.accessControlPriority = accessControlPriority;
    }

    public final void setAllowResumeNFCReading(Boolean allowResumeNFCReading) {
        this.allowResumeNFCReading = allowResumeNFCReading;
    }

    public final void setAllowedFIDs(List allowedFIDs) {
        this.allowedFIDs = allowedFIDs;
    }

    public final void setBacByDefaultEnabled(Boolean bacByDefaultEnabled) {
        this.bacByDefaultEnabled = bacByDefaultEnabled;
    }

    public final void setClientServerBaseUrl(String clientServerBaseUrl) {
        this.clientServerBaseUrl = clientServerBaseUrl;
    }

    public final void setClientServerHttpRetries(Integer clientServerHttpRetries) {
        this.clientServerHttpRetries = clientServerHttpRetries;
    }

    public final void setClientServerHttpWaitPeriod(Integer clientServerHttpWaitPeriod) {
        this.clientServerHttpWaitPeriod = clientServerHttpWaitPeriod;
    }

    public final void setCscaKeyStoreType(String cscaKeyStoreType) {
        this.cscaKeyStoreType = cscaKeyStoreType;
    }

    public final void setDebugModeEnabled(Boolean debugModeEnabled) {
        this.debugModeEnabled = debugModeEnabled;
    }

    public final void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public final void setDscsEnabled(Boolean dscsEnabled) {
        this.dscsEnabled = dscsEnabled;
    }

    public final void setEaccaEnabled(Boolean eaccaEnabled) {
        this.eaccaEnabled = eaccaEnabled;
    }

    public final void setExtendedLengthAPDUEnabled(Boolean extendedLengthAPDUEnabled) {
        this.extendedLengthAPDUEnabled = extendedLengthAPDUEnabled;
    }

    public final void setExtendedLengthMaxBufferBlockSize(Integer extendedLengthMaxBufferBlockSize) {
        this.extendedLengthMaxBufferBlockSize = extendedLengthMaxBufferBlockSize;
    }

    public final void setNfcMinimalIsoDepTimeout(Integer nfcMinimalIsoDepTimeout) {
        this.nfcMinimalIsoDepTimeout = nfcMinimalIsoDepTimeout;
    }

    public final void setNfcReaderModePresenceCheckDelay(Integer nfcReaderModePresenceCheckDelay) {
        this.nfcReaderModePresenceCheckDelay = nfcReaderModePresenceCheckDelay;
    }

    public final void setPaceEnabled(Boolean paceEnabled) {
        this.paceEnabled = paceEnabled;
    }

    public MrtdConfiguration(int unused) {}
}
