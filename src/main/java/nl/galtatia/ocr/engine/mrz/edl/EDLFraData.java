package nl.galtatia.ocr.engine.mrz.edl;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import edlcompanions.EDLFraDataCompanion;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing EDL data contained in French EDLs.
 * Contains extra data compared to default EDL data objects.
 *
 * @see EDLData
 *
 */
@Keep
public final class EDLFraData extends EDLData {

    /**
     * Default line index for lines containing the Issuing country.
     */
    private static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);

    /**
     * Default line index for lines containing the document number.
     */
    private static final MRZField DOCUMENT_NUMBER = new MRZField(0, 5, 9);

    /**
     * Default line index for lines containing the composite input 1.
     */
    private static final MRZField COMPOSITE_INPUT_1 = new MRZField(0, 0, 14);

    /**
     * Default line index for the composite check digit 1.
     */
    private static final MRZField COMPOSITE_CHECK_DIGIT_1 = new MRZField(0, 14, 1);

    /**
     * Default line index for the date of expiry.
     */
    private static final MRZField DATE_OF_EXPIRY = new MRZField(0, 15, 6);

    /**
     * Default line index for lines containing the last name.
     */
    private static final MRZField LAST_NAME = new MRZField(0, 21, 8);

    public static final EDLFraDataCompanion Companion = new EDLFraDataCompanion();

    /**
     * Creates a new EDLFraData object based on a machine readable zone.
     *
     * @param machineReadableZone MRZ to create data from.
     */
    public EDLFraData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone);
    }

    /**
     * Columns 0-13: document code, issuing country and document number (2 + 3 + 9 = 14
     * characters). The first composite check digit at column 14 covers them.
     */
    private String getCompositeInput1() {
        return getField(COMPOSITE_INPUT_1);
    }

    public String getCompositeCheckDigit1() {
        return getField(COMPOSITE_CHECK_DIGIT_1);
    }

    public Bitmap getCompositeCheckDigit1Bitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT_1);
    }

    /**
     * Six characters at columns 15-20, right after the first check digit, returned as read.
     */
    public String getDateOfExpiry() {
        return getField(DATE_OF_EXPIRY);
    }

    public Bitmap getDateOfExpiryBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY);
    }

    public String getDocumentNumber() {
        return getField(DOCUMENT_NUMBER);
    }

    public Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    /**
     * Columns 2-4, the same place as the FRA in the D1FRA prefix that the French factory requires.
     */
    public String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    public Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    /**
     * Columns 21-28, at most 8 characters. Column 29 holds the base composite check digit.
     */
    public String getLastName() {
        return getField(LAST_NAME);
    }

    public Bitmap getLastNameBitmap() {
        return getBitmapFromField(LAST_NAME);
    }

    /**
     * Separate from the inherited composite check: this one covers columns 0-13 with the digit at
     * 14, while the inherited one covers columns 0-28 with the digit at 29. Both can be checked on
     * the same zone.
     */
    public boolean isCompositeCheckDigit1Correct() {
        return isCorrectCheckDigit(getCompositeInput1(), getCompositeCheckDigit1());
    }

}
