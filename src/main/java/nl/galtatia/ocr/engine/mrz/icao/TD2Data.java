package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing TD data from a TD2 document (ID card of ISO/IEC 7810 ID-2 size).
 * <br>
 * TD2 has the following format:
 * <ul>
 *     <li>2 lines of 36 characters.</li>
 *     <li>Line 1: Document code, issuing country and name.</li>
 *     <li>Line 2: Document number, nationality, birthday, gender, date of expiry, optional data and
 *     the composite check digit.</li>
 * </ul>
 *
 * @see TDData
 * @see AllTDDataFactory
 * @see MachineReadableZone
 */
@Keep
public final class TD2Data extends IcaoTDData {

    private static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 35, 1);

    /**
     * The parts of the second line that the composite check digit covers: the document number with
     * its check digit (columns 0-9), the date of birth with its check digit (13-19), and the date of
     * expiry with its check digit and the optional data (21-34).
     */
    private static final MRZField[] COMPOSITE_INPUT = {
            new MRZField(1, 0, 10), new MRZField(1, 13, 7), new MRZField(1, 21, 14)};

    public TD2Data(MachineReadableZone machineReadableZone) {
        super(machineReadableZone, new MRZField(0, 5, 31), new MRZField(1, 0, 9), new MRZField(1, 10, 3),
                new MRZField(1, 13, 6), new MRZField(1, 20, 1), new MRZField(1, 21, 6), new MRZField(1, 28, 7), true);
    }

    /**
     * Checks the composite check digit (column 35 of the second line).
     *
     * @return true if the composite check digit is correct.
     */
    public boolean isCompositeCheckDigitCorrect() {
        return isCompositeCheckDigitCorrect(COMPOSITE_CHECK_DIGIT, COMPOSITE_INPUT);
    }
}
