/*
 * Enumerates a four-state result for analytics: not present, present but not read, present and
 * failed, or present and succeeded. Each constant is serialized by Gson under its own name.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum DgResult {

    @SerializedName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT"),

    @SerializedName("PRESENT_NOT_READ")
    PRESENT_NOT_READ("PRESENT_NOT_READ"),

    @SerializedName("PRESENT_FAILED")
    PRESENT_FAILED("PRESENT_FAILED"),

    @SerializedName("PRESENT_SUCCEEDED")
    PRESENT_SUCCEEDED("PRESENT_SUCCEEDED");

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds the serialized name string, which getValue returns.
     */
    private final String value;

    DgResult(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
