/*
 * Where the chip sits in a document: three passport positions, one identity card and one driving
 * licence, converted from library values in ChipUtilsKt.
 */
package com.pelmelin.core.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DocumentNFCLocation {
    PASSPORT_FRONT_MIDDLE,
    PASSPORT_FRONT_LOW,
    PASSPORT_INNER_BACK_MIDDLE,
    IDENTITY_CARD_MIDDLE,
    EU_DRIVING_LICENCE_MIDDLE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
