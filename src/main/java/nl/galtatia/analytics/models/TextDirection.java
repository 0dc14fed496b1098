/*
 * Two text directions, LTR and RTL, each mapped by Gson and getValue() to a string equal to its
 * name.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum TextDirection {
    @SerializedName("LTR")
    LTR("LTR"),

    @SerializedName("RTL")
    RTL("RTL");

    private final String value;

    /**
     * Declaration order puts LTR at index 0 and RTL at index 1.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private TextDirection(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
