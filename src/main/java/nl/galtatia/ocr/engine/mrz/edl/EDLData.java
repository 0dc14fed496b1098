package nl.galtatia.ocr.engine.mrz.edl;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import edlcompanions.EDLDataCompanion;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Class to hold data from a single-line EDL machine readable zone.
 *
 * @see AllEDLDataFactory
 * @see MRZData
 */
@Keep
public class EDLData extends MRZData {

    /**
     * Default line index for lines containing the document code (present in first line).
     */
    private static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);

    /**
     * Default line index for lines containing the configuration.
     */
    private static final MRZField CONFIGURATION = new MRZField(0, 1, 1);

    /**
     * Default line index for lines containing the discretionary data.
     */
    private static final MRZField DISCRETIONARY_DATA = new MRZField(0, 2, 27);

    /**
     * Default line index for lines containing the composite input.
     */
    private static final MRZField COMPOSITE_INPUT = new MRZField(0, 0, 29);

    /**
     * Default line index for the composite check digit.
     */
    private static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(0, 29, 1);

    public static final EDLDataCompanion Companion = new EDLDataCompanion();

    /**
     * Creates a new EDLData object based on a machine readable zone.
     *
     * @param machineReadableZone MRZ to create data from.
     */
    public EDLData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone);
    }

    /**
     * Returns the composite input.
     *
     * @return String representing the composite input (characters 0 up to 29).
     */
    private String getCompositeInput() {
        // Columns 0-28 of the single line: document code, configuration and discretionary data
        // together (2 + 27 = 29 characters from column 0). The composite check digit at column 29
        // covers all of them.
        return getField(COMPOSITE_INPUT);
    }

    /**
     * Returns the check digit that completes the composite data.
     *
     * @return check digit for composite data.
     */
    public final String getCompositeCheckDigit() {
        // Column 29, the last character of the 30-wide line that the EDL factories require.
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Returns a {@link Bitmap} representing the composite check digit.
     *
     * @return {@link Bitmap} representing the composite check digit.
     */
    public final Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Returns the configuration.
     *
     * @return String representing the configuration.
     */
    public final String getConfiguration() {
        // Reads the single character at column 1, which also lies inside the two-character
        // document code at columns 0-1.
        return getField(CONFIGURATION);
    }

    /**
     * Returns a {@link Bitmap} representing the configuration.
     *
     * @return {@link Bitmap} representing the configuration.
     */
    public final Bitmap getConfigurationBitmap() {
        return getBitmapFromField(CONFIGURATION);
    }

    /**
     * Returns the discretionary data.
     *
     * @return String representing the discretionary data.
     */
    public final String getDiscretionaryData() {
        // Columns 2-28, 27 characters, ending just before the composite check digit.
        return getField(DISCRETIONARY_DATA);
    }

    /**
     * Returns a {@link Bitmap} representing the discretionary data.
     *
     * @return {@link Bitmap} representing the discretionary data.
     */
    public final Bitmap getDiscretionaryDataBitmap() {
        return getBitmapFromField(DISCRETIONARY_DATA);
    }

    /**
     * Returns the document code. This indicates the type of document.
     *
     * @return String representing the document code.
     */
    public final String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    /**
     * Returns a {@link Bitmap} representing the document code.
     *
     * @return {@link Bitmap} representing the document code.
     */
    public final Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    /**
     * Checks if the composite check digit is correct.
     *
     * @return true if composite check digit is correct.
     */
    public final boolean isCompositeCheckDigitCorrect() {
        // Compares the digit at column 29 with characters 0-28. A misread in any of those 29
        // characters, or in the digit itself, can make this false.
        return isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }
}
