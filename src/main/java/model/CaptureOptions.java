package model;

import nl.galtatia.ocr.vizcapture.api.MRZValidation;

/**
 * The capture request's options as the processor applies them: fast capture, the glare, finger and
 * sharpness checks, whether an MRZ, QR code and face are required, after how long (ms, null for
 * never) the quality checks start to relax and by what interval, after how long a missing face,
 * MRZ or QR code no longer blocks a capture, and how the MRZ is validated.
 */
public final class CaptureOptions {
    public final boolean fastCapture;
    public final boolean checkGlare;
    public final boolean checkFinger;
    public final boolean checkSharpness;
    public final boolean mrzEnabled;
    public final boolean qrEnabled;
    public final boolean faceEnabled;
    public final Long degradeDelay;
    public final Long degradeInterval;
    public final Long faceTimeout;
    public final Long mrzTimeout;
    public final Long qrTimeout;
    public final MRZValidation mrzValidation;

    public CaptureOptions(boolean fastCapture, boolean checkGlare, boolean checkFinger, boolean checkSharpness,
            boolean mrzEnabled, boolean qrEnabled, boolean faceEnabled, Long degradeDelay, Long degradeInterval,
            Long faceTimeout, Long mrzTimeout, Long qrTimeout, MRZValidation mrzValidation) {
        this.fastCapture = fastCapture;
        this.checkGlare = checkGlare;
        this.checkFinger = checkFinger;
        this.checkSharpness = checkSharpness;
        this.mrzEnabled = mrzEnabled;
        this.qrEnabled = qrEnabled;
        this.faceEnabled = faceEnabled;
        this.degradeDelay = degradeDelay;
        this.degradeInterval = degradeInterval;
        this.faceTimeout = faceTimeout;
        this.mrzTimeout = mrzTimeout;
        this.qrTimeout = qrTimeout;
        this.mrzValidation = mrzValidation;
    }
}
