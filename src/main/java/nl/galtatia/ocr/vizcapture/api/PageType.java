/*
 * Enumerates the page kinds a capture can target: front, back or a custom page.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum PageType {
    FRONT,
    BACK,
    CUSTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
