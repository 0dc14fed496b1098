/*
 * Enumerates the three MRZ validation levels; MRZValidator.isValid picks its check by ordinal, so
 * reordering these constants changes behaviour.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum MRZValidation {
    NO_VALIDATION,
    ACCESS_CONTROL,
    FULL;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
