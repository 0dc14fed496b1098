/*
 * Four outcomes of a quality criterion, each written and read by Gson as the identical string in
 * its @SerializedName.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum QualityCriterionResult {
    @SerializedName("PASSED")
    PASSED("PASSED"),

    @SerializedName("FAILED")
    FAILED("FAILED"),

    @SerializedName("DEGRADED")
    DEGRADED("DEGRADED"),

    /**
     * DISABLED shares its string with ExtendedLengthPreference.DISABLED; the two constants are of
     * different types and compare unequal.
     */
    @SerializedName("DISABLED")
    DISABLED("DISABLED");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private QualityCriterionResult(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
