/*
 * Four MRZ validation levels, each read and written by Gson as the string in its @SerializedName,
 * which also backs getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum MrzValidation {
    @SerializedName("NO_VALIDATION")
    NO_VALIDATION("NO_VALIDATION"),

    @SerializedName("ACCESS_CONTROL")
    ACCESS_CONTROL("ACCESS_CONTROL"),

    @SerializedName("FULL")
    FULL("FULL"),

    @SerializedName("FULL_WITH_COUNTRY_CODE")
    FULL_WITH_COUNTRY_CODE("FULL_WITH_COUNTRY_CODE");

    private final String value;

    /**
     * Lists NO_VALIDATION, ACCESS_CONTROL, FULL and FULL_WITH_COUNTRY_CODE in that order; ordinals
     * 0 to 3 follow it, so inserting a constant shifts the ones after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MrzValidation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
