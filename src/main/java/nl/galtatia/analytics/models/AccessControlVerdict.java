package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * Unlike ChipVerificationVerdict, the not-done state here is PRESENT_NOT_PERFORMED. The wire
 * strings differ and must not be unified.
 */
@Keep
public enum AccessControlVerdict {

    @FieldName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT"),

    @FieldName("PRESENT_FAILED")
    PRESENT_FAILED("PRESENT_FAILED"),

    @FieldName("PRESENT_NOT_PERFORMED")
    PRESENT_NOT_PERFORMED("PRESENT_NOT_PERFORMED"),

    @FieldName("PRESENT_SUCCEEDED")
    PRESENT_SUCCEEDED("PRESENT_SUCCEEDED"),

    @FieldName("UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    AccessControlVerdict(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
