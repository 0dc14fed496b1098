package nl.galtatia.ocr.engine.mrz.cnis;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import cnismessages.CNISErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class CNISData extends MRZData {
    private static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    private static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    private static final MRZField LAST_NAME = new MRZField(0, 5, 25);
    private static final MRZField ISSUING_DEPARTMENT = new MRZField(0, 30, 3);
    private static final MRZField ISSUING_OFFICE = new MRZField(0, 33, 3);
    /**
     * DATE_OF_ISSUE (characters 0-3) and ISSUING_DEPARTMENT_2 (4-6) sit inside the span that
     * DOCUMENT_NUMBER (0-11) also reads, so these three getters return overlapping text.
     */
    private static final MRZField DATE_OF_ISSUE = new MRZField(1, 0, 4);
    private static final MRZField ISSUING_DEPARTMENT_2 = new MRZField(1, 4, 3);
    private static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 12);
    private static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 12, 1);
    private static final MRZField FIRST_NAME = new MRZField(1, 13, 14);
    private static final MRZField DATE_OF_BIRTH = new MRZField(1, 27, 6);
    private static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 33, 1);
    private static final MRZField GENDER = new MRZField(1, 34, 1);
    private static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 35, 1);

    public static final CNISErrorMessages Companion = new CNISErrorMessages();

    public CNISData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone);
    }

    private String getCompositeInput() {
        return getField(new MRZField(0, 0, 36)) + this.getField(new MRZField(1, 0, 35));
    }

    public final String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    public final Bitmap getCompositeCheckDigitBitmap() {
        return this.getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    public final String getDateOfBirth() {
        return this.getField(DATE_OF_BIRTH);
    }

    public final Bitmap getDateOfBirthBitmap() {
        return this.getBitmapFromField(DATE_OF_BIRTH);
    }

    public final String getDateOfBirthCheckDigit() {
        return this.getField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    public final Bitmap getDateOfBirthCheckDigitBitmap() {
        return this.getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    public final String getDateOfIssue() {
        return this.getField(DATE_OF_ISSUE);
    }

    public final Bitmap getDateOfIssueBitmap() {
        return this.getBitmapFromField(DATE_OF_ISSUE);
    }

    public final String getDocumentCode() {
        return this.getField(DOCUMENT_CODE);
    }

    public final Bitmap getDocumentCodeBitmap() {
        return this.getBitmapFromField(DOCUMENT_CODE);
    }

    public final String getDocumentNumber() {
        return this.getField(DOCUMENT_NUMBER);
    }

    public final Bitmap getDocumentNumberBitmap() {
        return this.getBitmapFromField(DOCUMENT_NUMBER);
    }

    public final String getDocumentNumberCheckDigit() {
        return this.getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    public final Bitmap getDocumentNumberCheckDigitBitmap() {
        return this.getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    public final String getFirstName() {
        return this.getField(FIRST_NAME);
    }

    public final Bitmap getFirstNameBitmap() {
        return this.getBitmapFromField(FIRST_NAME);
    }

    public final String getGender() {
        return this.getField(GENDER);
    }

    public final Bitmap getGenderBitmap() {
        return this.getBitmapFromField(GENDER);
    }

    public final String getIssuingCountry() {
        return this.getField(ISSUING_COUNTRY);
    }

    public final Bitmap getIssuingCountryBitmap() {
        return this.getBitmapFromField(ISSUING_COUNTRY);
    }

    public final String getIssuingDepartment() {
        return this.getField(ISSUING_DEPARTMENT);
    }

    public final String getIssuingDepartment2() {
        return this.getField(ISSUING_DEPARTMENT_2);
    }

    public final Bitmap getIssuingDepartment2Bitmap() {
        return this.getBitmapFromField(ISSUING_DEPARTMENT_2);
    }

    public final Bitmap getIssuingDepartmentBitmap() {
        return this.getBitmapFromField(ISSUING_DEPARTMENT);
    }

    public final String getIssuingOffice() {
        return this.getField(ISSUING_OFFICE);
    }

    public final Bitmap getIssuingOfficeBitmap() {
        return this.getBitmapFromField(ISSUING_OFFICE);
    }

    public final String getLastName() {
        return this.getField(LAST_NAME);
    }

    public final Bitmap getLastNameBitmap() {
        return this.getBitmapFromField(LAST_NAME);
    }

    /**
     * Returns false rather than throwing when the digit or input holds characters that cannot be
     * decoded. A line too short for a field still throws from getField.
     */
    public final boolean isCompositeCheckDigitCorrect() {
        return this.isCorrectCheckDigit(this.getCompositeInput(), this.getCompositeCheckDigit());
    }

    public final boolean isDateOfBirthCheckDigitCorrect() {
        return this.isCorrectCheckDigit(this.getDateOfBirth(), this.getDateOfBirthCheckDigit());
    }

    public final boolean isDocumentNumberCheckDigitCorrect() {
        return this.isCorrectCheckDigit(this.getDocumentNumber(), this.getDocumentNumberCheckDigit());
    }
}
