/*
 * Five access control choices, marked @Keep so shrinking keeps them. getEntries returns the list
 * built once from values() when the class loads.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlOption {
    AUTO,
    BAC_PREFERRED,
    PACE_PREFERRED,
    BAC_ONLY,
    PACE_ONLY;

    private static final EnumEntries<AccessControlOption> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<AccessControlOption> getEntries() {
        return $ENTRIES;
    }
}
