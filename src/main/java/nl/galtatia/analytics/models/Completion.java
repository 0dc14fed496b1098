/*
 * Enumerates how a flow ended, for analytics: success, cancellation or failure. Gson serializes
 * each one under its own name.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum Completion {

    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),

    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED"),

    @SerializedName("FAILURE")
    FAILURE("FAILURE");

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Matches the serialized name, and getValue returns it unchanged.
     */
    private final String value;

    Completion(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
