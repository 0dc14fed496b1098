package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlPreference {

    @FieldName("AUTO")
    AUTO("AUTO"),

    @FieldName("BAC_PREFERRED")
    BAC_PREFERRED("BAC_PREFERRED"),

    @FieldName("PACE_PREFERRED")
    PACE_PREFERRED("PACE_PREFERRED"),

    @FieldName("BAC_ONLY")
    BAC_ONLY("BAC_ONLY"),

    @FieldName("PACE_ONLY")
    PACE_ONLY("PACE_ONLY");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    AccessControlPreference(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
