/*
 * Enumerates five document placements: three passport positions, ID_CARD and EDL. The constants
 * carry no data, and getEntries returns a list fixed when the class loads.
 */
package nl.galtatia.nfclocation;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DocNFCLocation {
    PASSPORT_FRONT_MIDDLE,
    PASSPORT_FRONT_LOW,
    PASSPORT_INNER_BACK_MIDDLE,
    ID_CARD,
    EDL;

    private static final EnumEntries<DocNFCLocation> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<DocNFCLocation> getEntries() {
        return $ENTRIES;
    }
}
