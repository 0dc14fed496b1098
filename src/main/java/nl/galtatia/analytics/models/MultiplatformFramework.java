/*
 * Three framework values, NOT_FOUND, FLUTTER and REACT_NATIVE, each mapped by Gson to the
 * identical string that getValue returns.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum MultiplatformFramework {
    /**
     * Carries the same three strings as MultiplatformWrapper, yet the two enums are distinct types
     * and convert only through these strings.
     */
    @SerializedName("NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),

    @SerializedName("FLUTTER")
    FLUTTER("FLUTTER"),

    @SerializedName("REACT_NATIVE")
    REACT_NATIVE("REACT_NATIVE");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MultiplatformFramework(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
