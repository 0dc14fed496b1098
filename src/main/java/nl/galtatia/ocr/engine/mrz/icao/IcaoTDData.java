package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * The fields that the ICAO 9303 formats TD1, TD2, TD3 and MRV-B share, each at the place its
 * format gives it. The document code (columns 0-1) and the issuing country (2-4) open the first
 * line of every format; the document number and the two dates each have their check digit right
 * after them.
 * <br>
 * In TD1 and TD2 a document number longer than 9 characters has '&lt;' for its check digit and
 * goes on in the optional data, followed by its check digit.
 *
 * @see TD1Data
 * @see TD2Data
 * @see TD3Data
 * @see MRVBData
 */
@Keep
public abstract class IcaoTDData extends TDData {

    private static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);

    private static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);

    private final MRZField name;
    private final MRZField documentNumber;
    private final MRZField documentNumberCheckDigit;
    private final MRZField nationality;
    private final MRZField dateOfBirth;
    private final MRZField dateOfBirthCheckDigit;
    private final MRZField gender;
    private final MRZField dateOfExpiry;
    private final MRZField dateOfExpiryCheckDigit;
    private final MRZField optionalData;

    /**
     * Whether the document number may go on in the optional data (TD1 and TD2).
     */
    private final boolean longDocumentNumber;

    protected IcaoTDData(MachineReadableZone machineReadableZone, MRZField name, MRZField documentNumber,
                         MRZField nationality, MRZField dateOfBirth, MRZField gender, MRZField dateOfExpiry,
                         MRZField optionalData, boolean longDocumentNumber) {
        super(machineReadableZone);
        this.name = name;
        this.documentNumber = documentNumber;
        this.documentNumberCheckDigit = checkDigitAfter(documentNumber);
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthCheckDigit = checkDigitAfter(dateOfBirth);
        this.gender = gender;
        this.dateOfExpiry = dateOfExpiry;
        this.dateOfExpiryCheckDigit = checkDigitAfter(dateOfExpiry);
        this.optionalData = optionalData;
        this.longDocumentNumber = longDocumentNumber;
    }

    private static MRZField checkDigitAfter(MRZField field) {
        return new MRZField(field.getLine(), field.getOffset() + field.getLength(), 1);
    }

    /**
     * Checks a composite check digit against the fields it covers, taken in order.
     */
    protected final boolean isCompositeCheckDigitCorrect(MRZField checkDigit, MRZField... covered) {
        StringBuilder compositeInput = new StringBuilder();
        for (MRZField field : covered) {
            compositeInput.append(getField(field));
        }
        return isCorrectCheckDigit(compositeInput.toString(), getField(checkDigit));
    }

    private boolean hasLongDocumentNumber() {
        return this.longDocumentNumber && getDocumentNumber().length() > this.documentNumber.getLength();
    }

    @Override
    public String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    @Override
    public Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    @Override
    public String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    @Override
    public Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    @Override
    public String getName() {
        return getField(this.name);
    }

    @Override
    public Bitmap getNameBitmap() {
        return getBitmapFromField(this.name);
    }

    /**
     * Part 0 of the name: the surname.
     */
    @Override
    public String getLastName() {
        return getName(getName(), 0);
    }

    @Override
    public Bitmap getLastNameBitmap() {
        return getNameBitmap(0, this.name);
    }

    /**
     * Part 1 of the name: the given names, separated by spaces.
     */
    @Override
    public String getFirstName() {
        return getName(getName(), 1);
    }

    @Override
    public Bitmap getFirstNameBitmap() {
        return getNameBitmap(1, this.name);
    }

    /**
     * Returns the document number, with the characters it goes on with in the optional data where
     * the format allows that.
     */
    @Override
    public String getDocumentNumber() {
        if (this.longDocumentNumber) {
            return parseDocumentNumber(this.documentNumber, this.documentNumberCheckDigit, this.optionalData);
        }
        return getField(this.documentNumber);
    }

    @Override
    public Bitmap getDocumentNumberBitmap() {
        if (hasLongDocumentNumber()) {
            return getExtendedDocumentNumberBitmap(this.documentNumber, this.optionalData);
        }
        return getBitmapFromField(this.documentNumber);
    }

    /**
     * Returns the check digit of the document number, read from the optional data when the number
     * goes on there.
     */
    @Override
    public String getDocumentNumberCheckDigit() {
        if (this.longDocumentNumber) {
            return parseDocumentNumberCheckDigit(this.documentNumberCheckDigit, this.optionalData);
        }
        return getField(this.documentNumberCheckDigit);
    }

    @Override
    public Bitmap getDocumentNumberCheckDigitBitmap() {
        if (hasLongDocumentNumber()) {
            return getExtendedDocumentNumberCheckDigitBitmap(this.documentNumber, this.documentNumberCheckDigit, this.optionalData);
        }
        return getBitmapFromField(this.documentNumberCheckDigit);
    }

    @Override
    public String getNationality() {
        return getField(this.nationality);
    }

    @Override
    public Bitmap getNationalityBitmap() {
        return getBitmapFromField(this.nationality);
    }

    @Override
    public String getDateOfBirth() {
        return getField(this.dateOfBirth);
    }

    @Override
    public Bitmap getDateOfBirthBitmap() {
        return getBitmapFromField(this.dateOfBirth);
    }

    @Override
    public String getDateOfBirthCheckDigit() {
        return getField(this.dateOfBirthCheckDigit);
    }

    @Override
    public Bitmap getDateOfBirthCheckDigitBitmap() {
        return getBitmapFromField(this.dateOfBirthCheckDigit);
    }

    @Override
    public String getGender() {
        return getField(this.gender);
    }

    @Override
    public Bitmap getGenderBitmap() {
        return getBitmapFromField(this.gender);
    }

    @Override
    public String getDateOfExpiry() {
        return getField(this.dateOfExpiry);
    }

    @Override
    public Bitmap getDateOfExpiryBitmap() {
        return getBitmapFromField(this.dateOfExpiry);
    }

    @Override
    public String getDateOfExpiryCheckDigit() {
        return getField(this.dateOfExpiryCheckDigit);
    }

    @Override
    public Bitmap getDateOfExpiryCheckDigitBitmap() {
        return getBitmapFromField(this.dateOfExpiryCheckDigit);
    }

    /**
     * Returns the optional data as read, a long document number's end included.
     */
    @Override
    public String getOptionalData() {
        return getField(this.optionalData);
    }

    @Override
    public Bitmap getOptionalDataBitmap() {
        return getBitmapFromField(this.optionalData);
    }

    @Override
    public boolean isDateOfBirthCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    @Override
    public boolean isDateOfExpiryCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
    }

    @Override
    public boolean isDocumentNumberCheckDigitCorrect() {
        return isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }
}
