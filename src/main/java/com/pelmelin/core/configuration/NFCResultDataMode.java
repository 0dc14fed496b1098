/*
 * Three amounts of NFC result data: NONE, SIMPLE and ALL. getEntries returns the list built once
 * from values().
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum NFCResultDataMode {
    NONE,
    SIMPLE,
    ALL;

    private static final EnumEntries<NFCResultDataMode> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<NFCResultDataMode> getEntries() {
        return $ENTRIES;
    }
}
