/*
 * Three date-part orders: DDMMYY, MMDDYY and YYMMDD. getEntries returns the list built once from
 * values().
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DateFormat {
    DDMMYY,
    MMDDYY,
    YYMMDD;

    private static final EnumEntries<DateFormat> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<DateFormat> getEntries() {
        return $ENTRIES;
    }
}
