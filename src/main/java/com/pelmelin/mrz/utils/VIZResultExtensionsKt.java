/*
 * Reads the QR code text from a VIZ result, preferring the front capture. The back capture is used
 * only when the front has no QR code result object at all. A front result whose value is null or
 * empty therefore yields null even if the back has a value.
 */
package com.pelmelin.mrz.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.QRCodeResult;
import com.pelmelin.mrz.results.VIZResult;

public final class VIZResultExtensionsKt {
    @Nullable
    public static final String getQrCodeValue(@NonNull VIZResult vizResult) {
        CaptureResult frontCaptureResult = vizResult.getFrontCaptureResult();
        QRCodeResult qrCodeResult = frontCaptureResult != null ? frontCaptureResult.getQRCodeResult() : null;

        // Fall back to the back capture when the front has no QR code result.
        if (qrCodeResult == null) {
            CaptureResult backCaptureResult = vizResult.getBackCaptureResult();
            qrCodeResult = backCaptureResult != null ? backCaptureResult.getQRCodeResult() : null;
        }

        String qrCodeValue = qrCodeResult != null ? qrCodeResult.getValue() : null;
        // An empty string counts as no value. A non-null value already implies that qrCodeResult
        // is non-null.
        if (qrCodeValue != null && !(qrCodeValue.length() == 0) && qrCodeResult != null) {
            return qrCodeResult.getValue();
        }
        return null;
    }
}
