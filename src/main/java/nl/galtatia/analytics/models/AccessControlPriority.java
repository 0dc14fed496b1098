/*
 * Enumerates access control protocol orderings for analytics, such as BAC then PACE, PACE then
 * BAC, or a single protocol. Gson writes and reads each constant by its serialized name, which
 * matches its stored value.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlPriority {

    @SerializedName("BAC_PACE")
    BAC_PACE("BAC_PACE"),

    @SerializedName("PACE_BAC")
    PACE_BAC("PACE_BAC"),

    @SerializedName("BAC")
    BAC("BAC"),

    @SerializedName("PACE")
    PACE("PACE"),

    @SerializedName("PACE_IOS16_NATIVE")
    PACE_IOS16_NATIVE("PACE_IOS16_NATIVE");

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Same string as the constant's serialized name, exposed by getValue.
     */
    private final String value;

    AccessControlPriority(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
