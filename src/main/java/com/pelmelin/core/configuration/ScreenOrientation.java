/*
 * Four orientation policies: allow all, portrait only, landscape only, or INHERIT. getEntries
 * returns the list built once from values().
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum ScreenOrientation {
    ALLOW_ALL,
    PORTRAIT_ONLY,
    LANDSCAPE_ONLY,
    INHERIT;

    private static final EnumEntries<ScreenOrientation> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<ScreenOrientation> getEntries() {
        return $ENTRIES;
    }
}
