package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum CredentialType {

    @FieldName("NONE")
    NONE("NONE"),

    @FieldName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @FieldName("BAC")
    BAC("BAC"),

    @FieldName("BAP")
    BAP("BAP"),

    @FieldName("CAN")
    CAN("CAN");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    CredentialType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
