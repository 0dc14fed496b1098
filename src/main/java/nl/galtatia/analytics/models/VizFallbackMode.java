/*
 * Two VIZ fallback modes, each serialized by Gson as the string in its @SerializedName, which
 * equals the constant name and getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum VizFallbackMode {
    @SerializedName("ALWAYS_SCAN_BOTH_SIDES")
    ALWAYS_SCAN_BOTH_SIDES("ALWAYS_SCAN_BOTH_SIDES"),

    /**
     * AUTO matches ExtendedLengthPreference.AUTO by string only; the constants belong to different
     * enums.
     */
    @SerializedName("AUTO")
    AUTO("AUTO");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private VizFallbackMode(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
