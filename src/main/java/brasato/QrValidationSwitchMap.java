/*
 * Builds at class load a table from each QRCodeValidation ordinal to a fixed case number 1 to 3,
 * so switches can index by ordinal.
 */
package brasato;

import nl.galtatia.ocr.vizcapture.api.QRCodeValidation;

/**
 * Ordinal lookup table for switches over {@link QRCodeValidation}.
 */
public abstract class QrValidationSwitchMap
{
    public static final int[] $SwitchMap$nl$galtatia$ocr$vizcapture$api$QRCodeValidation;

    static {
        int[] map = new int[QRCodeValidation.values().length];
        try {
            // A constant absent from the loaded enum throws NoSuchFieldError and is skipped, so
            // its slot stays 0.
            map[QRCodeValidation.NO_VALIDATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QRCodeValidation.DUTCH_BSN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[QRCodeValidation.MRZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$galtatia$ocr$vizcapture$api$QRCodeValidation = map;
    }
}
