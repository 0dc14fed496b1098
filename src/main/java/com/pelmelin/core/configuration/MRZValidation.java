/*
 * Three MRZ validation levels: NONE, ACCESS_CONTROL and FULL. getEntries returns the list built
 * once from values().
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum MRZValidation {
    NONE,
    ACCESS_CONTROL,
    FULL;

    private static final EnumEntries<MRZValidation> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<MRZValidation> getEntries() {
        return $ENTRIES;
    }
}
