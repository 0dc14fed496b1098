package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * CANCELLED here differs as a string from FlowExitStatus.USER_CANCELLED, so the two cannot be
 * matched by getValue() text. OTHER and READ_ERROR are separate values.
 */
@Keep
public enum NfcFailure {
    @FieldName("EXPIRED_SDK")
    EXPIRED_SDK("EXPIRED_SDK"),

    @FieldName("CANCELLED")
    CANCELLED("CANCELLED"),

    @FieldName("READING_CANNOT_START")
    READING_CANNOT_START("READING_CANNOT_START"),

    @FieldName("INCONSISTENT_NFC_STATE")
    INCONSISTENT_NFC_STATE("INCONSISTENT_NFC_STATE"),

    @FieldName("READ_ERROR")
    READ_ERROR("READ_ERROR"),

    @FieldName("OTHER")
    OTHER("OTHER");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private NfcFailure(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
