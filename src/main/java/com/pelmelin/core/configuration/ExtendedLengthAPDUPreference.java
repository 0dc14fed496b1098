/*
 * Two settings for extended-length APDUs, AUTO and DISABLED. getEntries returns the list built
 * once from values() at class load.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum ExtendedLengthAPDUPreference {
    AUTO,
    DISABLED;

    private static final EnumEntries<ExtendedLengthAPDUPreference> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<ExtendedLengthAPDUPreference> getEntries() {
        return $ENTRIES;
    }
}
