/*
 * Two selectors for metadata calls, one for document info and one for device info. getEntries
 * returns them as a list built once from values().
 */
package nl.galtatia.logging;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum APICallSelector {
    METADATA_GET_DOCUMENT_INFO,
    METADATA_GET_DEVICE_INFO;

    private static final EnumEntries<APICallSelector> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<APICallSelector> getEntries() {
        return $ENTRIES;
    }
}
