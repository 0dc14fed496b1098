/*
 * Mutable display switches for the NFC result screen, plus a data mode. By default the face image,
 * signature image and verification result are on, the security result is off, and the mode is
 * SIMPLE.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

@Keep
public final class NFCResultScreenConfiguration {
    public static final int $stable = 8;
    private boolean shouldShowFaceImage = true;
    /**
     * Left at Java's default of false, unlike the other three flags, which start true.
     */
    private boolean shouldShowSecurityResult;
    private boolean shouldShowSignatureImage = true;
    private boolean shouldShowVerificationResult = true;

    private NFCResultDataMode nfcResultDataMode = NFCResultDataMode.SIMPLE;

    public final NFCResultDataMode getNFCResultDataMode() {
        return this.nfcResultDataMode;
    }

    /**
     * A null mode throws NullPointerException before the assignment, so the field keeps its
     * previous value.
     */
    public final void setNFCResultDataMode(NFCResultDataMode nfcResultDataMode) {
        nfcResultDataMode.getClass();
        this.nfcResultDataMode = nfcResultDataMode;
    }

    /**
     * Each setter only overwrites its own flag; no flag depends on another or on the data mode.
     */
    public final void setShouldShowFaceImage(boolean shouldShowFaceImage) {
        this.shouldShowFaceImage = shouldShowFaceImage;
    }

    public final void setShouldShowSecurityResult(boolean shouldShowSecurityResult) {
        this.shouldShowSecurityResult = shouldShowSecurityResult;
    }

    public final void setShouldShowSignatureImage(boolean shouldShowSignatureImage) {
        this.shouldShowSignatureImage = shouldShowSignatureImage;
    }

    public final void setShouldShowVerificationResult(boolean shouldShowVerificationResult) {
        this.shouldShowVerificationResult = shouldShowVerificationResult;
    }

    public final boolean shouldShowFaceImage() {
        return this.shouldShowFaceImage;
    }

    public final boolean shouldShowSecurityResult() {
        return this.shouldShowSecurityResult;
    }

    public final boolean shouldShowSignatureImage() {
        return this.shouldShowSignatureImage;
    }

    public final boolean shouldShowVerificationResult() {
        return this.shouldShowVerificationResult;
    }
}
