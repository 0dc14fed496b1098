package analytics;

/**
 * What a frame's evaluation flagged, as the frame analytics report it: the MRZ and the QR code
 * checked valid, the image blurry, glare, a finger on the document, and the MRZ, face and QR code
 * missing (accepted without them once their deadline passed).
 */
public final class FrameFlags {

    /** A manual capture starts with nothing flagged. */
    public static final FrameFlags MANUAL_CAPTURE = new FrameFlags(false, false, false, false, false, false, false, false);

    public final boolean mrzValid;
    public final boolean qrValid;
    public final boolean blurry;
    public final boolean glare;
    public final boolean finger;
    public final boolean mrzMissing;
    public final boolean faceMissing;
    public final boolean qrMissing;

    public FrameFlags(boolean mrzValid, boolean qrValid, boolean blurry, boolean glare, boolean finger,
            boolean mrzMissing, boolean faceMissing, boolean qrMissing) {
        this.mrzValid = mrzValid;
        this.qrValid = qrValid;
        this.blurry = blurry;
        this.glare = glare;
        this.finger = finger;
        this.mrzMissing = mrzMissing;
        this.faceMissing = faceMissing;
        this.qrMissing = qrMissing;
    }

    /**
     * The flags with the MRZ and QR validity and the three missing flags replaced. defaults marks,
     * by field position (bit 0 mrzValid ... bit 7 qrMissing), the fields kept from flags instead;
     * blurry, glare and finger are always kept.
     */
    public static FrameFlags copy(FrameFlags flags, boolean mrzValid, boolean qrValid, boolean mrzMissing,
            boolean faceMissing, boolean qrMissing, int defaults) {
        return new FrameFlags(
                (defaults & 1) != 0 ? flags.mrzValid : mrzValid,
                (defaults & 2) != 0 ? flags.qrValid : qrValid,
                flags.blurry,
                flags.glare,
                flags.finger,
                (defaults & 32) != 0 ? flags.mrzMissing : mrzMissing,
                (defaults & 64) != 0 ? flags.faceMissing : faceMissing,
                (defaults & 128) != 0 ? flags.qrMissing : qrMissing);
    }
}
