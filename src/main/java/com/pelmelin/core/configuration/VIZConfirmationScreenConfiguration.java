/*
 * Mutable display switches for the VIZ confirmation screen. The VIZ image is on by default, while
 * the face and QR code images start off.
 */
package com.pelmelin.core.configuration;

import annotations.Internal;

import androidx.annotation.Keep;

@Keep
public final class VIZConfirmationScreenConfiguration {
    public static final int $stable = 8;
    private boolean shouldShowFaceImage;
    private boolean shouldShowQRCodeImage;

    private boolean shouldShowVIZImage = true;

    @Internal
    public static void shouldShowVIZImage$annotations() {
    }

    public final void setShouldShowFaceImage(boolean shouldShowFaceImage) {
        this.shouldShowFaceImage = shouldShowFaceImage;
    }

    public final void setShouldShowQRCodeImage(boolean shouldShowQRCodeImage) {
        this.shouldShowQRCodeImage = shouldShowQRCodeImage;
    }

    /**
     * Writes the flag that starts true; passing false makes shouldShowVIZImage return false.
     */
    public final void setShouldShowVIZImage(boolean shouldShowVIZImage) {
        this.shouldShowVIZImage = shouldShowVIZImage;
    }

    public final boolean shouldShowFaceImage() {
        return this.shouldShowFaceImage;
    }

    public final boolean shouldShowQRCodeImage() {
        return this.shouldShowQRCodeImage;
    }

    public final boolean shouldShowVIZImage() {
        return this.shouldShowVIZImage;
    }
}
