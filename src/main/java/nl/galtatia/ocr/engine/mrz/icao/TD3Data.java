package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing TD data from a TD3 document (passport).
 * <br>
 * TD3 has the following format:
 * <ul>
 *     <li>2 lines of 44 characters.</li>
 *     <li>Line 1: Document code, issuing country and name.</li>
 *     <li>Line 2: Document number, nationality, birthday, gender, date of expiry, optional data
 *     (the personal number) with its check digit, and the composite check digit.</li>
 * </ul>
 *
 * @see TDData
 * @see AllTDDataFactory
 * @see MachineReadableZone
 */
@Keep
public final class TD3Data extends IcaoTDData {

    private static final MRZField OPTIONAL_DATA_CHECK_DIGIT = new MRZField(1, 42, 1);

    private static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 43, 1);

    /**
     * The parts of the second line that the composite check digit covers: the document number with
     * its check digit (columns 0-9), the date of birth with its check digit (13-19), and the date of
     * expiry, the optional data and their check digits (21-42).
     */
    private static final MRZField[] COMPOSITE_INPUT = {
            new MRZField(1, 0, 10), new MRZField(1, 13, 7), new MRZField(1, 21, 22)};

    public TD3Data(MachineReadableZone machineReadableZone) {
        super(machineReadableZone, new MRZField(0, 5, 39), new MRZField(1, 0, 9), new MRZField(1, 10, 3),
                new MRZField(1, 13, 6), new MRZField(1, 20, 1), new MRZField(1, 21, 6), new MRZField(1, 28, 14), false);
    }

    /**
     * Returns the check digit of the optional data (column 42 of the second line).
     */
    public String getOptionalDataCheckDigit() {
        return getField(OPTIONAL_DATA_CHECK_DIGIT);
    }

    /**
     * Checks the optional data check digit. Optional data of filler only may have '&lt;' for its
     * check digit, as ICAO 9303 allows.
     *
     * @return true if the optional data check digit is correct.
     */
    public boolean isOptionalDataCheckDigitCorrect() {
        if (getOptionalDataCheckDigit().equals("<")) {
            return getOptionalData().replace("<", "").isEmpty();
        }
        return isCorrectCheckDigit(getOptionalData(), getOptionalDataCheckDigit());
    }

    /**
     * Checks the composite check digit (column 43 of the second line).
     *
     * @return true if the composite check digit is correct.
     */
    public boolean isCompositeCheckDigitCorrect() {
        return isCompositeCheckDigitCorrect(COMPOSITE_CHECK_DIGIT, COMPOSITE_INPUT);
    }
}
