/*
 * Two-valued setting, AUTO or DISABLED, whose Gson string matches both the constant name and
 * getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum ExtendedLengthPreference {
    @SerializedName("AUTO")
    AUTO("AUTO"),

    @SerializedName("DISABLED")
    DISABLED("DISABLED");

    private final String value;

    /**
     * Built once at class load from values(), so getEntries keeps declaration order: AUTO at index
     * 0, DISABLED at 1.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private ExtendedLengthPreference(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
