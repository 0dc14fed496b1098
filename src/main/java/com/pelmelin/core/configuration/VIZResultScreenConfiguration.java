/*
 * Mutable display switches for the VIZ result screen, together with the data mode to show. All
 * eight boolean flags start false and the mode starts at ALL, so every shouldShow method returns
 * false until its setter is called.
 */
package com.pelmelin.core.configuration;

import androidx.annotation.Keep;

@Keep
public final class VIZResultScreenConfiguration {
    public static final int $stable = 8;
    /**
     * Each flag has exactly one setter and one shouldShow reader, and no flag is linked to
     * another. For example, turning on shouldShowMRZFieldImages leaves shouldShowMRZImage false.
     */
    private boolean shouldShowFaceImage;
    private boolean shouldShowMRZFieldImages;
    private boolean shouldShowMRZImage;
    private boolean shouldShowMRZText;
    private boolean shouldShowQRCodeImage;
    private boolean shouldShowQRCodeResult;
    private boolean shouldShowVIZImage;
    private boolean shouldShowVIZPerformanceResult;

    /**
     * Starts at ALL, unlike NFCResultScreenConfiguration, which starts its data mode at SIMPLE.
     */
    private VIZResultDataMode vizResultDataMode = VIZResultDataMode.ALL;

    /**
     * Returns ALL until setVIZResultDataMode stores another value.
     */
    public final VIZResultDataMode getVIZResultDataMode() {
        return this.vizResultDataMode;
    }

    public final void setShouldShowFaceImage(boolean shouldShowFaceImage) {
        this.shouldShowFaceImage = shouldShowFaceImage;
    }

    public final void setShouldShowMRZFieldImages(boolean shouldShowMRZFieldImages) {
        this.shouldShowMRZFieldImages = shouldShowMRZFieldImages;
    }

    public final void setShouldShowMRZImage(boolean shouldShowMRZImage) {
        this.shouldShowMRZImage = shouldShowMRZImage;
    }

    public final void setShouldShowMRZText(boolean shouldShowMRZText) {
        this.shouldShowMRZText = shouldShowMRZText;
    }

    public final void setShouldShowQRCodeImage(boolean shouldShowQRCodeImage) {
        this.shouldShowQRCodeImage = shouldShowQRCodeImage;
    }

    public final void setShouldShowQRCodeResult(boolean shouldShowQRCodeResult) {
        this.shouldShowQRCodeResult = shouldShowQRCodeResult;
    }

    public final void setShouldShowVIZImage(boolean shouldShowVIZImage) {
        this.shouldShowVIZImage = shouldShowVIZImage;
    }

    public final void setShouldShowVIZPerformanceResult(boolean shouldShowVIZPerformanceResult) {
        this.shouldShowVIZPerformanceResult = shouldShowVIZPerformanceResult;
    }

    /**
     * A null mode throws NullPointerException from getClass before the assignment, so the previous
     * mode stays in place.
     */
    public final void setVIZResultDataMode(VIZResultDataMode vizResultDataMode) {
        vizResultDataMode.getClass();
        this.vizResultDataMode = vizResultDataMode;
    }

    /**
     * Each reader returns its field directly, so the value is whatever the last setter call
     * stored, or false if none was made.
     */
    public final boolean shouldShowFaceImage() {
        return this.shouldShowFaceImage;
    }

    public final boolean shouldShowMRZFieldImages() {
        return this.shouldShowMRZFieldImages;
    }

    public final boolean shouldShowMRZImage() {
        return this.shouldShowMRZImage;
    }

    public final boolean shouldShowMRZText() {
        return this.shouldShowMRZText;
    }

    public final boolean shouldShowQRCodeImage() {
        return this.shouldShowQRCodeImage;
    }

    public final boolean shouldShowQRCodeResult() {
        return this.shouldShowQRCodeResult;
    }

    public final boolean shouldShowVIZImage() {
        return this.shouldShowVIZImage;
    }

    public final boolean shouldShowVIZPerformanceResult() {
        return this.shouldShowVIZPerformanceResult;
    }
}
