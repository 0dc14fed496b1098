/*
 * Four levels of VIZ result data, from NONE to ALL. VIZResultScreenConfiguration starts with ALL.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum VIZResultDataMode {
    NONE,
    ACCESS_CONTROL,
    ADVANCE_PASSENGER_INFORMATION,
    ALL;

    private static final EnumEntries<VIZResultDataMode> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<VIZResultDataMode> getEntries() {
        return $ENTRIES;
    }
}
