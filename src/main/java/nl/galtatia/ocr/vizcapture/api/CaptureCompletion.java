/*
 * Enumerates the three outcomes a capture can end with; getEntries returns an entries list built
 * once from values().
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum CaptureCompletion {
    SUCCESS,
    CANCELLED,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
