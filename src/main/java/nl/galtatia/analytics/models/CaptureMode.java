package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum CaptureMode {

    @FieldName("AUTOMATIC")
    AUTOMATIC("AUTOMATIC"),

    @FieldName("AUTOMATIC_DEGRADED")
    AUTOMATIC_DEGRADED("AUTOMATIC_DEGRADED"),

    @FieldName("MANUAL")
    MANUAL("MANUAL");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    CaptureMode(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
