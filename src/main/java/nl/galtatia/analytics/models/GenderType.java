/*
 * Four ways a gender field can be reported, each written and read by Gson as the string shown in
 * its @SerializedName.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum GenderType {
    @SerializedName("SPECIFIED")
    SPECIFIED("SPECIFIED"),

    @SerializedName("UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),

    @SerializedName("NONSTANDARD")
    NONSTANDARD("NONSTANDARD"),

    /**
     * NOT_PRESENT uses the same string as FieldInfoPresence.NOT_PRESENT, but the constants belong
     * to different types and are not interchangeable.
     */
    @SerializedName("NOT_PRESENT")
    NOT_PRESENT("NOT_PRESENT");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private GenderType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
