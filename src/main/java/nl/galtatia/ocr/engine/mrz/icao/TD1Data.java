package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing TD data from a TD1 document (ID card of ISO/IEC 7810 ID-1 size).
 * <br>
 * TD1 has the following format:
 * <ul>
 *     <li>3 lines of 30 characters.</li>
 *     <li>Line 1: Document code, issuing country, document number and optional data.</li>
 *     <li>Line 2: Birthday, gender, date of expiry, nationality, more optional data and the
 *     composite check digit.</li>
 *     <li>Line 3: Name.</li>
 * </ul>
 *
 * @see TDData
 * @see AllTDDataFactory
 * @see MachineReadableZone
 */
@Keep
public final class TD1Data extends IcaoTDData {

    private static final MRZField OPTIONAL_DATA_2 = new MRZField(1, 18, 11);

    private static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 29, 1);

    /**
     * The parts that the composite check digit covers: the first line from the document number on
     * (columns 5-29), and of the second line the date of birth, the date of expiry (each with its
     * check digit, columns 0-6 and 8-14) and the optional data (18-28).
     */
    private static final MRZField[] COMPOSITE_INPUT = {
            new MRZField(0, 5, 25), new MRZField(1, 0, 7), new MRZField(1, 8, 7), OPTIONAL_DATA_2};

    public TD1Data(MachineReadableZone machineReadableZone) {
        super(machineReadableZone, new MRZField(2, 0, 30), new MRZField(0, 5, 9), new MRZField(1, 15, 3),
                new MRZField(1, 0, 6), new MRZField(1, 7, 1), new MRZField(1, 8, 6), new MRZField(0, 15, 15), true);
    }

    /**
     * Returns the optional data of the second line (columns 18-28).
     */
    public String getOptionalData2() {
        return getField(OPTIONAL_DATA_2);
    }

    /**
     * The name of a custom MRZ validator that accepted this zone where the ICAO rules did not, for
     * the capture's analytics. This data is parsed and checked by the ICAO rules alone, so there
     * is none.
     */
    public String getCustomValidator() {
        return null;
    }

    /**
     * Checks the composite check digit (column 29 of the second line).
     *
     * @return true if the composite check digit is correct.
     */
    public boolean isCompositeCheckDigitCorrect() {
        return isCompositeCheckDigitCorrect(COMPOSITE_CHECK_DIGIT, COMPOSITE_INPUT);
    }
}
