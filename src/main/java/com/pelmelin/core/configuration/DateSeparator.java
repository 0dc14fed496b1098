/*
 * Four date separators, each holding a one-character string.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DateSeparator {
    HYPHENS("-"),
    STROKES("/"),
    DOTS("."),
    SPACES(" ");

    private static final EnumEntries<DateSeparator> $ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final String separatorChar;

    DateSeparator(String separatorChar) {
        this.separatorChar = separatorChar;
    }

    public static EnumEntries<DateSeparator> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the separator itself rather than the constant name, so HYPHENS prints "-" and SPACES
     * prints a single space.
     */
    @Override
    public String toString() {
        return this.separatorChar;
    }
}
