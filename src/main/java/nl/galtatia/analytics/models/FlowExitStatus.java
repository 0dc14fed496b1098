/*
 * Sixteen exit statuses, each serialized by Gson as the string in its @SerializedName, which
 * equals the constant name and getValue(). The set overlaps FailureCause in
 * CAMERA_PERMISSION_DENIED and VIZ_CAPTURE_TIMEOUT, but the two enums are separate types, so
 * converting between them has to go through the string value. @Keep keeps the constants and their
 * annotations through code shrinking.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum FlowExitStatus {
    /**
     * SUCCESS is declared first, so it has ordinal 0 and heads getEntries().
     */
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),

    @SerializedName("BACKGROUND_TIMEOUT")
    BACKGROUND_TIMEOUT("BACKGROUND_TIMEOUT"),

    @SerializedName("SESSION_EXPIRED")
    SESSION_EXPIRED("SESSION_EXPIRED"),

    @SerializedName("AUTHORISATION_ERROR")
    AUTHORISATION_ERROR("AUTHORISATION_ERROR"),

    @SerializedName("SERVER_SESSION_ERROR")
    SERVER_SESSION_ERROR("SERVER_SESSION_ERROR"),

    @SerializedName("SSL_ERROR")
    SSL_ERROR("SSL_ERROR"),

    @SerializedName("NFC_ACCESS_CONTROL_ERROR")
    NFC_ACCESS_CONTROL_ERROR("NFC_ACCESS_CONTROL_ERROR"),

    @SerializedName("CONNECTION_ERROR")
    CONNECTION_ERROR("CONNECTION_ERROR"),

    @SerializedName("NFC_ERROR")
    NFC_ERROR("NFC_ERROR"),

    @SerializedName("USER_CANCELLED")
    USER_CANCELLED("USER_CANCELLED"),

    @SerializedName("CAMERA_PERMISSION_DENIED")
    CAMERA_PERMISSION_DENIED("CAMERA_PERMISSION_DENIED"),

    @SerializedName("NO_CHIP")
    NO_CHIP("NO_CHIP"),

    @SerializedName("UNSUPPORTED_DOCUMENT")
    UNSUPPORTED_DOCUMENT("UNSUPPORTED_DOCUMENT"),

    @SerializedName("WRONG_DOCUMENT_TYPE")
    WRONG_DOCUMENT_TYPE("WRONG_DOCUMENT_TYPE"),

    @SerializedName("TOO_MANY_REQUESTS")
    TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),

    /**
     * VIZ_CAPTURE_TIMEOUT is last, at ordinal 15; a constant appended after it takes ordinal 16
     * and leaves earlier ordinals unchanged.
     */
    @SerializedName("VIZ_CAPTURE_TIMEOUT")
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
