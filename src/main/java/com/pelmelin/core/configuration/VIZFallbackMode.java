/*
 * Two fallback modes: ALWAYS_SCAN_BOTH_SIDES and AUTO. getEntries returns the list built once from
 * values().
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum VIZFallbackMode {
    ALWAYS_SCAN_BOTH_SIDES,
    AUTO;

    private static final EnumEntries<VIZFallbackMode> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<VIZFallbackMode> getEntries() {
        return $ENTRIES;
    }
}
