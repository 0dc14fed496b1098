package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlPriority {

    @FieldName("BAC_PACE")
    BAC_PACE("BAC_PACE"),

    @FieldName("PACE_BAC")
    PACE_BAC("PACE_BAC"),

    @FieldName("BAC")
    BAC("BAC"),

    @FieldName("PACE")
    PACE("PACE"),

    @FieldName("PACE_IOS16_NATIVE")
    PACE_IOS16_NATIVE("PACE_IOS16_NATIVE");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    AccessControlPriority(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
