package app.common;

import app.qr.QrCheck;

import mrzsource.MrzSource;

import nl.galtatia.ocr.engine.mrz.StringMachineReadableZone;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;
import nl.galtatia.ocr.vizcapture.api.MRZValidator;

/**
 * A QR rule picked by kind. Kind 21: the QR code holds a fully valid MRZ, checked by the
 * configured validator, or the ICAO one when there is none.
 */
public final class TouchPointLocator implements QrCheck {
    public final int kind;
    public final MRZValidator validator;

    public TouchPointLocator(int kind, MRZValidator validator) {
        this.kind = kind;
        this.validator = validator;
    }

    @Override
    public boolean check(String value) {
        StringMachineReadableZone zone = new StringMachineReadableZone(value, MrzSource.QR);
        return (validator != null ? validator : MRZValidator.ICAO).isValid(zone, MRZValidation.FULL);
    }
}
