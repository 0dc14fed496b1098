/*
 * Describes what a document capture was asked to achieve. It records which features (face image,
 * MRZ, QR code) are required, which of those requirements may be disregarded, image quality
 * demands such as sharpness and no glare or fingers, and when manual capture becomes allowed.
 * Every field is boxed and starts null, so an option that was never set stays distinct from false
 * or zero. There are no getters.
 */
package reporting.session;

public final class CaptureRequest2 {
    /**
     * Each allowDisregarding flag pairs with a require flag below. They are stored independently,
     * and nothing here forces them to agree, so disregarding can be allowed for a feature that is
     * not required.
     */
    private Boolean allowDisregardingFaceImageRequirement;
    private Boolean allowDisregardingMRZRequirement;
    private Boolean allowDisregardingQRCodeRequirement;
    private Boolean allowLoweringQualityRequirements;
    /**
     * The value is a boxed Long, so an unset delay is null rather than 0, and no range check
     * rejects negative values.
     */
    private Long allowManualCaptureAfter;
    private String description;
    private Boolean fastCaptureMode;
    /**
     * This is a plain String rather than an enum, so any validation mode text is accepted as
     * given.
     */
    private String mrzValidation;
    private Boolean requireFaceImage;
    private Boolean requireMRZ;
    private Boolean requireNoFingerOnDocument;
    private Boolean requireNoGlareOnDocument;
    private Boolean requireQRCode;
    /**
     * As with the other flags, null here means not specified, which Gson handles differently from
     * an explicit false.
     */
    private Boolean requireSharpImage;

    public final void setAllowDisregardingFaceImageRequirement(Boolean allowDisregardingFaceImageRequirement) {
        this.allowDisregardingFaceImageRequirement = allowDisregardingFaceImageRequirement;
    }

    public final void setAllowDisregardingMRZRequirement(Boolean allowDisregardingMRZRequirement) {
        this.allowDisregardingMRZRequirement = allowDisregardingMRZRequirement;
    }

    public final void setAllowDisregardingQRCodeRequirement(Boolean allowDisregardingQRCodeRequirement) {
        this.allowDisregardingQRCodeRequirement = allowDisregardingQRCodeRequirement;
    }

    public final void setAllowLoweringQualityRequirements(Boolean allowLoweringQualityRequirements) {
        this.allowLoweringQualityRequirements = allowLoweringQualityRequirements;
    }

    public final void setAllowManualCaptureAfter(Long allowManualCaptureAfter) {
        this.allowManualCaptureAfter = allowManualCaptureAfter;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFastCaptureMode(Boolean fastCaptureMode) {
        this.fastCaptureMode = fastCaptureMode;
    }

    public final void setMrzValidation(String mrzValidation) {
        this.mrzValidation = mrzValidation;
    }

    public final void setRequireFaceImage(Boolean requireFaceImage) {
        this.requireFaceImage = requireFaceImage;
    }

    public final void setRequireMRZ(Boolean requireMRZ) {
        this.requireMRZ = requireMRZ;
    }

    public final void setRequireNoFingerOnDocument(Boolean requireNoFingerOnDocument) {
        this.requireNoFingerOnDocument = requireNoFingerOnDocument;
    }

    public final void setRequireNoGlareOnDocument(Boolean requireNoGlareOnDocument) {
        this.requireNoGlareOnDocument = requireNoGlareOnDocument;
    }

    public final void setRequireQRCode(Boolean requireQRCode) {
        this.requireQRCode = requireQRCode;
    }

    public final void setRequireSharpImage(Boolean requireSharpImage) {
        this.requireSharpImage = requireSharpImage;
    }
}
