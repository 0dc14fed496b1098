/*
 * Mutable holder of MRZ reading details, filled field by field through setters and read back
 * through the matching getters. There is no constructor logic, validation or copying, so every
 * value, the scores array included, is shared with whoever set it.
 */
package nl.galtatia.logging.data;

/**
 * What OCR, or manual input in its place, gave for one MRZ. All fields start null.
 */
public final class MRZOCR {
    /**
     * Boxed Booleans keep three states: true, false, or null when not reported.
     */
    private Boolean manualkeyUsed;
    private Boolean ocrUsed;
    private float[] scores;
    private String assumptionsUsed;
    private String customMRZValidator;
    /**
     * Boxed like the flags, so an unset count or length reads as null rather than 0.
     */
    private Integer mrzLineCount;
    private Integer mrzLineLength;
    /**
     * documentType and documentCode are separate strings; nothing here derives one from the other.
     */
    private String documentType;
    private String documentCode;
    private String issuingStateOrOrganization;
    private String documentVersion;

    public final Boolean getManualkeyUsed() {
        return this.manualkeyUsed;
    }

    public final void setManualkeyUsed(Boolean manualkeyUsed) {
        this.manualkeyUsed = manualkeyUsed;
    }

    public final Boolean getOcrUsed() {
        return this.ocrUsed;
    }

    public final void setOcrUsed(Boolean ocrUsed) {
        this.ocrUsed = ocrUsed;
    }

    /**
     * Returns the stored array itself, not a copy, so a reader can change it in place.
     */
    public final float[] getScores() {
        return this.scores;
    }

    public final void setScores(float[] scores) {
        this.scores = scores;
    }

    public final String getAssumptionsUsed() {
        return this.assumptionsUsed;
    }

    public final void setAssumptionsUsed(String assumptionsUsed) {
        this.assumptionsUsed = assumptionsUsed;
    }

    public final String getCustomMRZValidator() {
        return this.customMRZValidator;
    }

    public final void setCustomMRZValidator(String customMRZValidator) {
        this.customMRZValidator = customMRZValidator;
    }

    public final Integer getMrzLineCount() {
        return this.mrzLineCount;
    }

    public final void setMrzLineCount(Integer mrzLineCount) {
        this.mrzLineCount = mrzLineCount;
    }

    public final Integer getMrzLineLength() {
        return this.mrzLineLength;
    }

    public final void setMrzLineLength(Integer mrzLineLength) {
        this.mrzLineLength = mrzLineLength;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public final String getDocumentCode() {
        return this.documentCode;
    }

    public final void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public final String getIssuingStateOrOrganization() {
        return this.issuingStateOrOrganization;
    }

    public final void setIssuingStateOrOrganization(String issuingStateOrOrganization) {
        this.issuingStateOrOrganization = issuingStateOrOrganization;
    }

    public final String getDocumentVersion() {
        return this.documentVersion;
    }

    /**
     * Each setter overwrites without checks, so a later call replaces the earlier value and null
     * clears it.
     */
    public final void setDocumentVersion(String documentVersion) {
        this.documentVersion = documentVersion;
    }
}
