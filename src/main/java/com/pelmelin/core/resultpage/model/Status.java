/*
 * Four result states from none to error; getEntries returns an EnumEntries list built once from
 * values().
 */
package com.pelmelin.core.resultpage.model;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum Status {
    NONE,
    SUCCESS,
    WARNING,
    ERROR;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
