/*
 * Two presentation styles, PUSH and MODAL, each carried through Gson and getValue() as its own
 * name.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum PresentationStyle {
    @SerializedName("PUSH")
    PUSH("PUSH"),

    @SerializedName("MODAL")
    MODAL("MODAL");

    private final String value;

    /**
     * Computed once from values(), so getEntries yields PUSH at index 0 and MODAL at index 1.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private PresentationStyle(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
