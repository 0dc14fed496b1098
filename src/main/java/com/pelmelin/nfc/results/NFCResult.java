/*
 * Holds the outcome of a document read: the session passed to BaseResult, plus face and signature
 * bitmaps, either of which FlowExtensionsKt treats as absent when null.
 */
package com.pelmelin.nfc.results;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.pelmelin.core.results.BaseResult;

import nl.galtatia.mrtd.model.ReadIDSession;

@Keep
public final class NFCResult extends BaseResult {
    public static final int $stable = 8;

    private final Bitmap faceImage;

    private final Bitmap signatureImage;

    public NFCResult(ReadIDSession session, Bitmap faceImage, Bitmap signatureImage) {
        super(session);
        this.faceImage = faceImage;
        this.signatureImage = signatureImage;
    }

    public final Bitmap getFaceImage() {
        return this.faceImage;
    }

    public final Bitmap getSignatureImage() {
        return this.signatureImage;
    }
}
