package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * INHERIT is a value of its own beside the three explicit settings; ALLOW_ALL does not stand for
 * it, and the strings differ.
 */
@Keep
public enum ScreenOrientation {
    @FieldName("ALLOW_ALL")
    ALLOW_ALL("ALLOW_ALL"),

    @FieldName("PORTRAIT_ONLY")
    PORTRAIT_ONLY("PORTRAIT_ONLY"),

    @FieldName("LANDSCAPE_ONLY")
    LANDSCAPE_ONLY("LANDSCAPE_ONLY"),

    @FieldName("INHERIT")
    INHERIT("INHERIT");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private ScreenOrientation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
