/*
 * Three image kinds: front, back and custom. getEntries gives them as a list built once from
 * values(), in that order.
 */
package nl.galtatia.logging;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum ImageType  {
    FRONT, BACK, CUSTOM;

    private static final EnumEntries<ImageType> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<ImageType> getEntries() {
        return $ENTRIES;
    }
}
