/*
 * Enumerates the overall access control outcome for analytics: not present, present but not
 * performed, present and failed, present and succeeded, or unknown. Each constant serializes under
 * its own name through Gson.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlVerdict {

    @SerializedName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT"),

    @SerializedName("PRESENT_FAILED")
    PRESENT_FAILED("PRESENT_FAILED"),

    @SerializedName("PRESENT_NOT_PERFORMED")
    PRESENT_NOT_PERFORMED("PRESENT_NOT_PERFORMED"),

    @SerializedName("PRESENT_SUCCEEDED")
    PRESENT_SUCCEEDED("PRESENT_SUCCEEDED"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Ordered entries are built from values() once, at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    AccessControlVerdict(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
