package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * Declared from NO_VALIDATION to FULL_WITH_COUNTRY_CODE; nothing here compares them, so ordinal
 * order carries no ranking unless callers impose one.
 */
@Keep
public enum MrzValidation {
    @FieldName("NO_VALIDATION")
    NO_VALIDATION("NO_VALIDATION"),

    @FieldName("ACCESS_CONTROL")
    ACCESS_CONTROL("ACCESS_CONTROL"),

    @FieldName("FULL")
    FULL("FULL"),

    @FieldName("FULL_WITH_COUNTRY_CODE")
    FULL_WITH_COUNTRY_CODE("FULL_WITH_COUNTRY_CODE");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MrzValidation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
