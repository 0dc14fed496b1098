/*
 * Names two face image standards; Gson reads and writes each as its spaced, slashed standard
 * string, which getValue also returns.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum FaceImageSpec {
    /**
     * Because the string has a slash, a space and a hyphen, name() never equals getValue() for
     * these constants.
     */
    @SerializedName("ISO/IEC 19794-5")
    ISOSlashIEC_19794Minus5("ISO/IEC 19794-5"),

    @SerializedName("ISO/IEC 39794-5")
    ISOSlashIEC_39794Minus5("ISO/IEC 39794-5");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private FaceImageSpec(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
