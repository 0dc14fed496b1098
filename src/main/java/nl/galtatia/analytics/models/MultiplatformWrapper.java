/*
 * Three wrapper values whose Gson strings and getValue() results equal their constant names.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum MultiplatformWrapper {
    @SerializedName("NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),

    @SerializedName("FLUTTER")
    FLUTTER("FLUTTER"),

    @SerializedName("REACT_NATIVE")
    REACT_NATIVE("REACT_NATIVE");

    private final String value;

    /**
     * Shares declaration order with MultiplatformFramework, so the same ordinal 0, 1 or 2 gives
     * the same string in both, from NOT_FOUND through REACT_NATIVE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MultiplatformWrapper(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
