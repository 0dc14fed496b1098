/*
 * Enumerates how a QR code value can be validated: not at all, as a Dutch BSN, or as MRZ data.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum QRCodeValidation {
    NO_VALIDATION,
    DUTCH_BSN,
    MRZ;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
