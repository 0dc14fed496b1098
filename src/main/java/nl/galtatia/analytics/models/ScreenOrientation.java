/*
 * Four orientation settings, ALLOW_ALL, PORTRAIT_ONLY, LANDSCAPE_ONLY and INHERIT, each serialized
 * by Gson as its own name, which getValue also returns.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum ScreenOrientation {
    @SerializedName("ALLOW_ALL")
    ALLOW_ALL("ALLOW_ALL"),

    @SerializedName("PORTRAIT_ONLY")
    PORTRAIT_ONLY("PORTRAIT_ONLY"),

    @SerializedName("LANDSCAPE_ONLY")
    LANDSCAPE_ONLY("LANDSCAPE_ONLY"),

    @SerializedName("INHERIT")
    INHERIT("INHERIT");

    private final String value;

    /**
     * Created once at class init from values(); getEntries hands back this same object on each
     * call, with INHERIT last at index 3.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private ScreenOrientation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
