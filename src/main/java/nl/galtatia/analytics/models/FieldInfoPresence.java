/*
 * Tells whether a field is present, absent or unsupported, with Gson mapping each constant to the
 * identical string held in value.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum FieldInfoPresence {
    @SerializedName("PRESENT")
    PRESENT("PRESENT"),

    @SerializedName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT"),

    @SerializedName("NOT_SUPPORTED")
    NOT_SUPPORTED("NOT_SUPPORTED");

    private final String value;

    /**
     * Holds PRESENT, NOT_PRESENT and NOT_SUPPORTED in that order, at ordinals 0 to 2; reordering
     * the constants changes both.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private FieldInfoPresence(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
