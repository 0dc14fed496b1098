package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum FlowExitStatus {
    @FieldName("SUCCESS")
    SUCCESS("SUCCESS"),

    @FieldName("BACKGROUND_TIMEOUT")
    BACKGROUND_TIMEOUT("BACKGROUND_TIMEOUT"),

    @FieldName("SESSION_EXPIRED")
    SESSION_EXPIRED("SESSION_EXPIRED"),

    @FieldName("AUTHORISATION_ERROR")
    AUTHORISATION_ERROR("AUTHORISATION_ERROR"),

    @FieldName("SERVER_SESSION_ERROR")
    SERVER_SESSION_ERROR("SERVER_SESSION_ERROR"),

    @FieldName("SSL_ERROR")
    SSL_ERROR("SSL_ERROR"),

    @FieldName("NFC_ACCESS_CONTROL_ERROR")
    NFC_ACCESS_CONTROL_ERROR("NFC_ACCESS_CONTROL_ERROR"),

    @FieldName("CONNECTION_ERROR")
    CONNECTION_ERROR("CONNECTION_ERROR"),

    @FieldName("NFC_ERROR")
    NFC_ERROR("NFC_ERROR"),

    @FieldName("USER_CANCELLED")
    USER_CANCELLED("USER_CANCELLED"),

    /**
     * FailureCause has a constant with this same string; VIZ_CAPTURE_TIMEOUT is shared the same
     * way.
     */
    @FieldName("CAMERA_PERMISSION_DENIED")
    CAMERA_PERMISSION_DENIED("CAMERA_PERMISSION_DENIED"),

    @FieldName("NO_CHIP")
    NO_CHIP("NO_CHIP"),

    @FieldName("UNSUPPORTED_DOCUMENT")
    UNSUPPORTED_DOCUMENT("UNSUPPORTED_DOCUMENT"),

    @FieldName("WRONG_DOCUMENT_TYPE")
    WRONG_DOCUMENT_TYPE("WRONG_DOCUMENT_TYPE"),

    @FieldName("TOO_MANY_REQUESTS")
    TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),

    @FieldName("VIZ_CAPTURE_TIMEOUT")
    VIZ_CAPTURE_TIMEOUT("VIZ_CAPTURE_TIMEOUT");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private FlowExitStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
