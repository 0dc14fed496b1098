package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * Eight types; getEntries() and values() both follow declaration order, so inserting a constant
 * mid-list shifts ordinal() for every later one.
 */
@Keep
public enum MrzDocumentType {
    @FieldName("CUSTOM")
    CUSTOM("CUSTOM"),

    @FieldName("EDL")
    EDL("EDL"),

    @FieldName("TD1")
    TD1("TD1"),

    @FieldName("TD2")
    TD2("TD2"),

    @FieldName("TD3")
    TD3("TD3"),

    @FieldName("MRV_A")
    MRV_A("MRV_A"),

    @FieldName("MRV_B")
    MRV_B("MRV_B"),

    @FieldName("CNIS")
    CNIS("CNIS");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MrzDocumentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
