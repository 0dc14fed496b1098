package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum DeviceOrientation {

    @FieldName("LANDSCAPE_LEFT")
    LANDSCAPE_LEFT("LANDSCAPE_LEFT"),

    @FieldName("LANDSCAPE_RIGHT")
    LANDSCAPE_RIGHT("LANDSCAPE_RIGHT"),

    @FieldName("PORTRAIT")
    PORTRAIT("PORTRAIT"),

    @FieldName("PORTRAIT_UPSIDE_DOWN")
    PORTRAIT_UPSIDE_DOWN("PORTRAIT_UPSIDE_DOWN"),

    @FieldName("FACE_UP")
    FACE_UP("FACE_UP"),

    @FieldName("FACE_DOWN")
    FACE_DOWN("FACE_DOWN"),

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

    DeviceOrientation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
