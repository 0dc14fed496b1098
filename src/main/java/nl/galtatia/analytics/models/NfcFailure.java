/*
 * Six NFC failure kinds, each serialized by Gson as the string in its @SerializedName, which is
 * identical to the constant name and to getValue(); @Keep holds the enum through code shrinking.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum NfcFailure {
    @SerializedName("EXPIRED_SDK")
    EXPIRED_SDK("EXPIRED_SDK"),

    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED"),

    @SerializedName("READING_CANNOT_START")
    READING_CANNOT_START("READING_CANNOT_START"),

    @SerializedName("INCONSISTENT_NFC_STATE")
    INCONSISTENT_NFC_STATE("INCONSISTENT_NFC_STATE"),

    @SerializedName("READ_ERROR")
    READ_ERROR("READ_ERROR"),

    /**
     * OTHER is last, at ordinal 5; Gson still maps an unlisted JSON string to null rather than to
     * OTHER.
     */
    @SerializedName("OTHER")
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
