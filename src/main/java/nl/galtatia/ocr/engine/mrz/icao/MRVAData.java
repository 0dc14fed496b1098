package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import tdcompanions.MRVADataCompanion;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing TD data from a MRV-A.
 * MRV-A stands for Machine Readable Visa type A.
 * <br>
 * MRV-A has the following format:
 * <ul>
 *     <li>2 lines of 44 characters.</li>
 *     <li>Line 1: Document code (V), issuing country and name.</li>
 *     <li>Line 2: Document number, nationality, birthday, gender, date of expiry and optional data.</li>
 * </ul>
 *
 * @see TDData
 * @see AllTDDataFactory
 * @see MachineReadableZone
 *
 */
@Keep
public final class MRVAData extends TDData {

    /**
     * Default line index for lines containing the document code (present in first line).
     */
    private static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);

    /**
     * Default line index for lines containing issuing country (present in first line).
     */
    private static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);

    /**
     * Default line index for lines containing name (present in first line).
     */
    private static final MRZField NAME = new MRZField(0, 5, 39);

    /**
     * Default line index for lines containing document number (present in second line).
     */
    private static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 9);

    /**
     * Default line index for lines containing document number check digit (present in second line).
     */
    private static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 9, 1);

    /**
     * Default line index for lines containing nationality (present in second line).
     */
    private static final MRZField NATIONALITY = new MRZField(1, 10, 3);

    /**
     * Default line index for lines containing date of birth (present in second line).
     */
    private static final MRZField DATE_OF_BIRTH = new MRZField(1, 13, 6);

    /**
     * Default line index for lines containing date of birth check digit (present in second line).
     */
    private static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 19, 1);

    /**
     * Default line index for lines containing gender (present in second line).
     */
    private static final MRZField GENDER = new MRZField(1, 20, 1);

    /**
     * Default line index for lines containing date of expiry (present in second line).
     */
    private static final MRZField DATE_OF_EXPIRY = new MRZField(1, 21, 6);

    /**
     * Default line index for lines containing date of expiry check digit (present in second line).
     */
    private static final MRZField DATE_OF_EXPIRY_CHECK_DIGIT = new MRZField(1, 27, 1);

    /**
     * Default line index for lines containing optional data (present in second line).
     */
    private static final MRZField OPTIONAL_DATA = new MRZField(1, 28, 16);

    public static final MRVADataCompanion Companion = new MRVADataCompanion();

    /**
     * Creates a new {@link MRVAData} object based on a machine readable zone.
     *
     * @param machineReadableZone MRZ data to create the object from.
     */
    public MRVAData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone);
    }

    /**
     * Returns date of birth.
     *
     * @return String representing date of birth.
     */
    @Override
    public String getDateOfBirth() {
        // Six characters at columns 13-18 of the second line, returned as read with no date
        // parsing.
        return getField(DATE_OF_BIRTH);
    }

    /**
     * Returns a bitmap representing date of birth.
     *
     * @return Bitmap representing date of birth.
     */
    @Override
    public Bitmap getDateOfBirthBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH);
    }

    /**
     * Returns check digit for date of birth.
     *
     * @return String representing the check digit for date of birth.
     */
    @Override
    public String getDateOfBirthCheckDigit() {
        // Column 19 of the second line, checked against the six date characters by
        // isDateOfBirthCheckDigitCorrect.
        return getField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    /**
     * Returns a bitmap representing check digit for date of birth.
     *
     * @return Bitmap representing the check digit for date of birth.
     */
    @Override
    public Bitmap getDateOfBirthCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    /**
     * Returns date of expiry.
     *
     * @return String representing date of expiry.
     */
    @Override
    public String getDateOfExpiry() {
        // Six characters at columns 21-26 of the second line, returned as read.
        return getField(DATE_OF_EXPIRY);
    }

    /**
     * Returns bitmap representing date of expiry.
     *
     * @return Bitmap representing date of expiry.
     */
    @Override
    public Bitmap getDateOfExpiryBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY);
    }

    /**
     * Returns date of expiry check digit.
     *
     * @return String representing check digit of date of expiry.
     */
    @Override
    public String getDateOfExpiryCheckDigit() {
        // Column 27 of the second line, directly after the six expiry characters it covers.
        return getField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    /**
     * Returns bitmap representing date of expiry check digit.
     *
     * @return Bitmap representing check digit of date of expiry.
     */
    @Override
    public Bitmap getDateOfExpiryCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    /**
     * Returns the document code. This indicates the type of document.
     * <ul>
     *     <li>V: Visa</li>
     * </ul>
     *
     * @return String containing the document code.
     */
    @Override
    public String getDocumentCode() {
        // Columns 0-1 of the first line. The factory requires only the first character to be V, so
        // the second character is returned as read.
        return getField(DOCUMENT_CODE);
    }

    /**
     * Returns a bitmap representing the document code. This indicates the type of document.
     * <ul>
     *     <li>V: Visa</li>
     * </ul>
     *
     * @return Bitmap containing the document code.
     */
    @Override
    public Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    /**
     * Returns the document number.
     *
     * @return String representing the document number.
     */
    @Override
    public String getDocumentNumber() {
        // Nine characters at columns 0-8 of the second line.
        return getField(DOCUMENT_NUMBER);
    }

    /**
     * Returns a bitmap representing the document number.
     *
     * @return Bitmap representing the document number.
     */
    @Override
    public Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    /**
     * Returns the check digit for the document number.
     *
     * @return String representing the check digit of the document number.
     */
    @Override
    public String getDocumentNumberCheckDigit() {
        // Column 9 of the second line, covering the nine document number characters before it.
        return getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Returns a bitmap representing check digit for the document number field.
     *
     * @return Bitmap representing the check digit of the document number.
     */
    @Override
    public Bitmap getDocumentNumberCheckDigitBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Returns the first name.
     *
     * @return String representing the first name.
     */
    @Override
    public String getFirstName() {
        // Takes part 1 of the full name string. Part 0 is used by getLastName, so the two getters
        // must keep using different indexes.
        return getName(getName(), 1);
    }

    /**
     * Returns a bitmap representing the first name.
     *
     * @return Bitmap representing the name.
     */
    @Override
    public Bitmap getFirstNameBitmap() {
        // Uses the same NAME field and part index as getFirstName, so the bitmap matches the
        // returned string.
        return getNameBitmap(1, NAME);
    }

    /**
     * Returns the gender.
     *
     * @return String representing the gender.
     */
    @Override
    public String getGender() {
        // Single character at column 20 of the second line, between the birth check digit and the
        // expiry date.
        return getField(GENDER);
    }

    /**
     * Returns a bitmap representing the gender.
     *
     * @return Bitmap representing the gender.
     */
    @Override
    public Bitmap getGenderBitmap() {
        return getBitmapFromField(GENDER);
    }

    /**
     * Returns issuing state. Issuing state is a Alpha-3 country code.
     *
     * @return String representing the issuing state.
     */
    @Override
    public String getIssuingCountry() {
        // Columns 2-4 of the first line, directly after the two-character document code.
        return getField(ISSUING_COUNTRY);
    }

    /**
     * Returns a bitmap representing issuing state. Issuing state is a Alpha-3 country code.
     *
     * @return Bitmap representing the issuing state.
     */
    @Override
    public Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    /**
     * Returns the last name. This is the family name.
     *
     * @return String representing the last name.
     */
    @Override
    public String getLastName() {
        // Part 0 of the same full name string that getFirstName splits.
        return getName(getName(), 0);
    }

    /**
     * Returns a bitmap representing the last name.
     *
     * @return Bitmap representing the last name.
     */
    @Override
    public Bitmap getLastNameBitmap() {
        return getNameBitmap(0, NAME);
    }

    /**
     * Returns the full name (including last/family name). This is the name on the line with the document type.
     *
     * @return String representing full name including last name.
     */
    @Override
    public String getName() {
        // Columns 5-43 of the first line, 39 characters running to the end of the 44-wide line (2
        // + 3 + 39 = 44).
        return getField(NAME);
    }

    /**
     * Returns a bitmap representing full name (including last/family name). This is the name on the line with the document type.
     *
     * @return Bitmap representing full name including last name.
     */
    @Override
    public Bitmap getNameBitmap() {
        return getBitmapFromField(NAME);
    }

    /**
     * Returns nationality. Nationality is a Alpha-3 country code.
     *
     * @return String representing the nationality.
     */
    @Override
    public String getNationality() {
        // Columns 10-12 of the second line, directly after the document number check digit.
        return getField(NATIONALITY);
    }

    /**
     * Returns a bitmap representing nationality. Nationality is a Alpha-3 country code.
     *
     * @return Bitmap representing the nationality.
     */
    @Override
    public Bitmap getNationalityBitmap() {
        return getBitmapFromField(NATIONALITY);
    }

    /**
     * Returns the optional data.
     *
     * @return String representing the optional data.
     */
    @Override
    public String getOptionalData() {
        // Columns 28-43 of the second line, 16 characters to the end. The whole line adds up as 9
        // + 1 + 3 + 6 + 1 + 1 + 6 + 1 + 16 = 44. This class defines no check digit for these
        // characters.
        return getField(OPTIONAL_DATA);
    }

    /**
     * Returns a bitmap representing the optional data.
     *
     * @return Bitmap representing the optional data.
     */
    @Override
    public Bitmap getOptionalDataBitmap() {
        return getBitmapFromField(OPTIONAL_DATA);
    }

    /**
     * Checks if the date of birth check digit is correct.
     *
     * @return true if date of birth check digit is correct.
     */
    @Override
    public boolean isDateOfBirthCheckDigitCorrect() {
        // Digit at column 19 against columns 13-18. Either a misread date or a misread digit makes
        // this false.
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    /**
     * Checks if date of expiry check digit is correct.
     *
     * @return true if date of expiry check digit is correct.
     */
    @Override
    public boolean isDateOfExpiryCheckDigitCorrect() {
        // Digit at column 27 against columns 21-26.
        return isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
    }

    /**
     * Checks if the document number check digit is correct.
     *
     * @return true if document number check digit is correct.
     */
    @Override
    public boolean isDocumentNumberCheckDigitCorrect() {
        // Digit at column 9 against columns 0-8.
        return isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }
}
