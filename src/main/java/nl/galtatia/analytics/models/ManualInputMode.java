/*
 * Four manual input modes, from NONE through ALL, each mapped by Gson to its identical string and
 * returned by getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum ManualInputMode {
    @SerializedName("NONE")
    NONE("NONE"),

    @SerializedName("MRZ_ONLY")
    MRZ_ONLY("MRZ_ONLY"),

    @SerializedName("CAN_ONLY")
    CAN_ONLY("CAN_ONLY"),

    @SerializedName("ALL")
    ALL("ALL");

    private final String value;

    /**
     * The order is NONE, MRZ_ONLY, CAN_ONLY, ALL, which gives ordinals 0 to 3 in getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private ManualInputMode(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
