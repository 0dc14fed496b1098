/*
 * Gives the requirement status of three features: face image, MRZ and QR code. Each status stays
 * null until it is set.
 */
package reporting.session;

public final class RequiredFeatures {
    private RequirementStatus faceImage;
    private RequirementStatus mrz;
    private RequirementStatus qrCode;

    public final void setFaceImage(RequirementStatus faceImage) {
        this.faceImage = faceImage;
    }

    public final void setMrz(RequirementStatus mrz) {
        this.mrz = mrz;
    }

    public final void setQrCode(RequirementStatus qrCode) {
        this.qrCode = qrCode;
    }
}
