/*
 * Four manual input choices: none, MRZ only, CAN only, or all. getEntries returns the list built
 * once from values() at class load.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum ManualInputMode {
    NONE,
    MRZ_ONLY,
    CAN_ONLY,
    ALL;

    private static final EnumEntries<ManualInputMode> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<ManualInputMode> getEntries() {
        return $ENTRIES;
    }
}
