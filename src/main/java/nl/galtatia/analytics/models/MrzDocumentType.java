/*
 * Eight MRZ document types, each serialized by Gson as the string named in its @SerializedName,
 * which equals the constant name and getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum MrzDocumentType {
    @SerializedName("CUSTOM")
    CUSTOM("CUSTOM"),

    @SerializedName("EDL")
    EDL("EDL"),

    @SerializedName("TD1")
    TD1("TD1"),

    @SerializedName("TD2")
    TD2("TD2"),

    @SerializedName("TD3")
    TD3("TD3"),

    @SerializedName("MRV_A")
    MRV_A("MRV_A"),

    @SerializedName("MRV_B")
    MRV_B("MRV_B"),

    @SerializedName("CNIS")
    CNIS("CNIS");

    private final String value;

    /**
     * Keeps declaration order, so TD3 sits at index 4 after CUSTOM, EDL, TD1 and TD2, and CNIS is
     * last at index 7.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MrzDocumentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
