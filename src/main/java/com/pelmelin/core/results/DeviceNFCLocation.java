/*
 * Places on the phone where the NFC antenna sits: twelve on a four-row, three-column grid of the
 * back and one at the front top left, matched by name in ChipUtils.
 */
package com.pelmelin.core.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DeviceNFCLocation {
    BACK_TOP_LEFT,
    BACK_TOP_MIDDLE,
    BACK_TOP_RIGHT,
    BACK_ABOVE_MIDDLE_LEFT,
    BACK_ABOVE_MIDDLE,
    BACK_ABOVE_MIDDLE_RIGHT,
    BACK_MIDDLE_LEFT,
    BACK_MIDDLE,
    BACK_MIDDLE_RIGHT,
    BACK_BOTTOM_LEFT,
    BACK_BOTTOM_MIDDLE,
    BACK_BOTTOM_RIGHT,
    FRONT_TOP_LEFT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
