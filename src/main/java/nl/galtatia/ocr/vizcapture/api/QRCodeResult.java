/*
 * Immutable pair of a QR code string and the validation kind linked to it; the constructor's
 * getClass calls throw a NullPointerException when either argument is null.
 */
package nl.galtatia.ocr.vizcapture.api;

import androidx.annotation.Keep;

@Keep
public final class QRCodeResult {
    private final QRCodeValidation validation;
    private final String value;

    public QRCodeResult(QRCodeValidation validation, String value) {
        validation.getClass();
        value.getClass();
        this.validation = validation;
        this.value = value;
    }

    public final QRCodeValidation getValidation() {
        return this.validation;
    }

    public final String getValue() {
        return this.value;
    }
}
