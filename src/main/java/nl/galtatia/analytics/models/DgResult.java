package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum DgResult {

    @FieldName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT"),

    @FieldName("PRESENT_NOT_READ")
    PRESENT_NOT_READ("PRESENT_NOT_READ"),

    @FieldName("PRESENT_FAILED")
    PRESENT_FAILED("PRESENT_FAILED"),

    @FieldName("PRESENT_SUCCEEDED")
    PRESENT_SUCCEEDED("PRESENT_SUCCEEDED");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    DgResult(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
