/*
 * Enumerates the access control preferences recorded in analytics, ranging from an automatic
 * choice, to preferring BAC or PACE, to allowing only one of them. Each constant's Gson serialized
 * name equals its own name and its value.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlPreference {

    @SerializedName("AUTO")
    AUTO("AUTO"),

    @SerializedName("BAC_PREFERRED")
    BAC_PREFERRED("BAC_PREFERRED"),

    @SerializedName("PACE_PREFERRED")
    PACE_PREFERRED("PACE_PREFERRED"),

    @SerializedName("BAC_ONLY")
    BAC_ONLY("BAC_ONLY"),

    @SerializedName("PACE_ONLY")
    PACE_ONLY("PACE_ONLY");

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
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
