package com.pelmelin.mrz.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

/** Class used to store QR code feature details of a capture during document scans. */
@Keep
public final class QRCodeResult {

    private final String value;
    private final QRCodeValidation validation;

    /**
     * Both values are stored unchecked. Nothing here ties the value's format to the validation
     * type.
     */
    public QRCodeResult(String value, QRCodeValidation validation) {
        this.value = value;
        this.validation = validation;
    }

    /** The QR code validation types. */
    @Keep
    public enum QRCodeValidation {

        /** No validation */
        NO_VALIDATION,

        /** The validation type is Dutch BSN */
        DUTCH_BSN,

        /** The validation type is MRZ */
        MRZ;

        /**
         * Built once from values() when the class loads and shared by every getEntries call.
         */
        private static final EnumEntries<QRCodeValidation> ENTRIES =
                EnumEntriesSupport.enumEntries(values());

        public static EnumEntries<QRCodeValidation> getEntries() {
            return ENTRIES;
        }
    }

    /** The type of QR code validation. */
    public final QRCodeValidation getValidation() {
        return validation;
    }

    /** The value contained in the QR code. */
    public final String getValue() {
        return value;
    }
}
